/*
 * Lets the user choose text tracks for a DefaultTrackSelector in a dialog with one tab per text
 * renderer that has track groups. newInstance reads the selector's current parameters and mapped
 * tracks, and init turns each such renderer into a TrackSelectionFragment seeded with that
 * renderer's disabled flag and override. Each fragment keeps its own copy of the choice, which
 * TrackSelectionView callbacks update. Pressing OK runs the listener built in newInstance; it
 * reads every renderer's state back through isRendererDisabled and getSelectionOverrides and
 * writes new parameters to the selector. The dialog then dismisses and calls the dismiss listener.
 */
package app.player;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.DialogInterface.OnDismissListener;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.RendererCapabilities;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector.Parameters;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector.SelectionOverride;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.ui.TrackSelectionView;
import com.google.android.exoplayer2.ui.TrackSelectionView.TrackSelectionListener;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.material.tabs.TabLayout;
import com.page.society.android.R;

import androidx.appcompat.app.AppCompatDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A dialog for selecting tracks.
 */
public final class TrackSelectionDialog extends DialogFragment {

  /**
   * A tab fragment.
   */
  public static final class TrackSelectionFragment extends Fragment implements
	  TrackSelectionListener {

    /**
     * Source of the renderer's track groups, per-track support and adaptive support; used both to
     * build the view and to map its callbacks back to group indices.
     */
    private MappedTrackInfo mappedTrackInfo;
    private int rendererIndex;
    private boolean allowAdaptiveSelections;
    private boolean allowMultipleOverrides;
    private boolean disabled;
    /**
     * Overrides in selector form, each holding a group index and track indices; the dialog reads
     * them when OK is pressed.
     */
    private List<SelectionOverride> selectionOverrides;

    public TrackSelectionFragment() {
      // Retain instance across activity re-creation.
      setRetainInstance(true);
    }

    /**
     * Initializes the fragment.
     */
    public void initialize(
        MappedTrackInfo mappedTrackInfo,
        int rendererIndex,
        boolean initialIsDisabled,
        SelectionOverride initialOverride,
        boolean allowAdaptiveSelections,
        boolean allowMultipleOverrides) {
      this.mappedTrackInfo = mappedTrackInfo;
      this.rendererIndex = rendererIndex;
      this.disabled = initialIsDisabled;
      // A null override becomes an empty list, meaning no explicit tracks chosen for the renderer.
      // The list may be immutable, so later changes replace it rather than add to it.
      this.selectionOverrides =
          initialOverride == null ? Collections.emptyList() : Collections.singletonList(initialOverride);
      this.allowAdaptiveSelections = allowAdaptiveSelections;
      this.allowMultipleOverrides = allowMultipleOverrides;
    }

    @Override
    public View onCreateView(
        LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View rootView = inflater.inflate(R.layout.exo_track_selection_dialog, container, false);
      TrackSelectionView trackSelectionView = rootView.findViewById(R.id.exo_track_selection_view);
      trackSelectionView.setShowDisableOption(true);
      trackSelectionView.setAllowMultipleOverrides(allowMultipleOverrides);
      trackSelectionView.setAllowAdaptiveSelections(allowAdaptiveSelections);
      // The view starts from the fragment's current state, so a view rebuilt after re-creation
      // shows the latest choice, not the initial one.
      trackSelectionView.init(trackGroups(), disabled, viewOverrides(), null, this);
      return rootView;
    }

    /** The renderer's track groups in the view's form, with each track's support and selection. */
    private List<Tracks.Group> trackGroups() {
      TrackGroupArray groups = mappedTrackInfo.getTrackGroups(rendererIndex);
      List<Tracks.Group> trackGroups = new ArrayList<>();
      for (int groupIndex = 0; groupIndex < groups.length; groupIndex++) {
        TrackGroup group = groups.get(groupIndex);
        int[] support = new int[group.length];
        // selected stays all false unless an override names this group; for a three-track group
        // and an override on it with tracks {0, 2}, selected becomes {true, false, true}.
        boolean[] selected = new boolean[group.length];
        for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
          support[trackIndex] = mappedTrackInfo.getTrackSupport(rendererIndex, groupIndex, trackIndex);
        }
        for (SelectionOverride override : selectionOverrides) {
          if (override.groupIndex == groupIndex) {
            for (int track : override.tracks) {
              selected[track] = true;
            }
          }
        }
        boolean adaptive = mappedTrackInfo.getAdaptiveSupport(rendererIndex, groupIndex, false)
            != RendererCapabilities.ADAPTIVE_NOT_SUPPORTED;
        trackGroups.add(new Tracks.Group(group, adaptive, support, selected));
      }
      return trackGroups;
    }

    /** The overrides as the view takes them, keyed by their track group. */
    private Map<TrackGroup, TrackSelectionOverride> viewOverrides() {
      TrackGroupArray groups = mappedTrackInfo.getTrackGroups(rendererIndex);
      Map<TrackGroup, TrackSelectionOverride> overrides = new HashMap<>();
      for (SelectionOverride override : selectionOverrides) {
        List<Integer> tracks = new ArrayList<>();
        for (int track : override.tracks) {
          tracks.add(track);
        }
        TrackGroup group = groups.get(override.groupIndex);
        // The map is keyed by group, so two overrides for the same group would leave only the
        // later one.
        overrides.put(group, new TrackSelectionOverride(group, tracks));
      }
      return overrides;
    }

    // TrackSelectionView.TrackSelectionListener

    @Override
    public void onTrackSelectionChanged(
        boolean isDisabled, Map<TrackGroup, TrackSelectionOverride> overrides) {
      // Called by the view on each change; the stored state is replaced whole, so the dialog
      // always reads the latest choice.
      this.disabled = isDisabled;
      TrackGroupArray groups = mappedTrackInfo.getTrackGroups(rendererIndex);
      List<SelectionOverride> selectionOverrides = new ArrayList<>();
      for (TrackSelectionOverride override : overrides.values()) {
        int[] tracks = new int[override.trackIndices.size()];
        for (int i = 0; i < tracks.length; i++) {
          tracks[i] = override.trackIndices.get(i);
        }
        // indexOf maps the view's TrackGroup back to its position among this renderer's groups,
        // which is the index SelectionOverride needs.
        selectionOverrides.add(new SelectionOverride(groups.indexOf(override.mediaTrackGroup), tracks));
      }
      this.selectionOverrides = selectionOverrides;
    }

  }

  /**
   * Page position i matches the i-th tab in both tabFragments and rendererTypes: init adds
   * renderers in ascending index order, and SparseArray.valueAt also walks keys in ascending
   * order, so the two stay aligned.
   */
  private final class TrackPagerAdapter extends FragmentPagerAdapter {

    public TrackPagerAdapter(FragmentManager fragmentManager) {
      super(fragmentManager);
    }

    @Override
    public int getCount() {
      return tabFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
      return getTitleText(getResources(), rendererTypes.get(position));
    }

    @Override
    public Fragment getItem(int position) {
      return tabFragments.valueAt(position);
    }
  }

  /**
   * Keyed by renderer index so isRendererDisabled and getSelectionOverrides can look a renderer up
   * directly; renderers without a tab have no entry.
   */
  private final SparseArray<TrackSelectionFragment> tabFragments;
  /**
   * Track type of each tab in tab order, used only for page titles.
   */
  private final ArrayList<Integer> rendererTypes;

  private int titleRes;
  private OnClickListener okClickListener;
  private OnDismissListener onDismissListener;

  public TrackSelectionDialog() {
    tabFragments = new SparseArray<>();
    rendererTypes = new ArrayList<>();
    // Retain instance across activity re-creation.
    setRetainInstance(true);
  }

  /**
   * Throws for any type other than video, audio or text; init builds only text tabs, so page
   * titles never reach the throw.
   */
  public static String getTitleText(Resources resources, int trackType) {
    switch (trackType) {
      case C.TRACK_TYPE_VIDEO:
        return resources.getString(R.string.exo_track_selection_title_video);
      case C.TRACK_TYPE_AUDIO:
        return resources.getString(R.string.exo_track_selection_title_audio);
      case C.TRACK_TYPE_TEXT:
        return resources.getString(R.string.exo_track_selection_title_text);
      default:
        throw new IllegalArgumentException();
    }
  }

  public static TrackSelectionDialog newInstance(
      DefaultTrackSelector trackSelector, OnDismissListener onDismissListener) {
    // Throws if the selector has no mapped tracks yet; canShowDialog checks the same condition
    // first.
    MappedTrackInfo mappedTrackInfo =
        Assertions.checkNotNull(trackSelector.getCurrentMappedTrackInfo());
    TrackSelectionDialog trackSelectionDialog = new TrackSelectionDialog();
    DefaultTrackSelector.Parameters parameters = trackSelector.getParameters();

    boolean allowAdaptiveSelections = true;
    // With multiple overrides off, the view lets tracks be chosen from only one group at a time.
    boolean allowMultipleTrackSelections = false;

    trackSelectionDialog.init(
        R.string.track_selection_title,
        mappedTrackInfo,
        parameters,
        allowAdaptiveSelections,
        allowMultipleTrackSelections,
        (dialog, which) -> {
          // parameters is the snapshot taken when the dialog was built, so parameter changes made
          // elsewhere while the dialog is open are overwritten on OK.
          DefaultTrackSelector.Parameters.Builder parametersBuilder = parameters.buildUpon();
          // Every renderer is rewritten, not only the tabbed ones: a renderer without a tab reads
          // back as enabled with no overrides, so OK clears its overrides and re-enables it.
          for (int i = 0; i < mappedTrackInfo.getRendererCount(); i++) {
            parametersBuilder
                .clearSelectionOverrides(i)
                .setRendererDisabled(i, trackSelectionDialog.isRendererDisabled(i));
            List<DefaultTrackSelector.SelectionOverride> overrides =
                trackSelectionDialog.getSelectionOverrides(i);
            if (!overrides.isEmpty()) {
              // Only the first override is applied, set against the renderer's groups from the
              // same mapped info.
              parametersBuilder.setSelectionOverride(
                  i, mappedTrackInfo.getTrackGroups(i), overrides.get(0));
            }
          }
          trackSelector.setParameters(parametersBuilder);
        },
        onDismissListener);

    return trackSelectionDialog;
  }

  /**
   * Returns whether the dialog can be shown for the current track data of a track selector.
   *
   * @param trackSelector The track selector used to retrieve the track data.
   * @return Whether there is a selectable renderer of type text.
   */
  public static boolean canShowDialog(DefaultTrackSelector trackSelector) {
    MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
    // Null mapped info, as before tracks are known, gives false.
    return mappedTrackInfo != null && hasSupportedRenderer(mappedTrackInfo);
  }

  /**
   * False for zero renderers, or when every renderer has no track groups or a type other than
   * text, matching the tabs that init builds.
   */
  private static boolean hasSupportedRenderer(MappedTrackInfo mappedTrackInfo) {
    for (int i = 0; i < mappedTrackInfo.getRendererCount(); i++) {
      if (isRendererSupported(mappedTrackInfo, i)
          && mappedTrackInfo.getRendererType(i) == C.TRACK_TYPE_TEXT) {
        return true;
      }
    }
    return false;
  }

  private static boolean isRendererSupported(MappedTrackInfo mappedTrackInfo, int rendererIndex) {
    // A renderer with no track groups offers nothing to choose.
    if (mappedTrackInfo.getTrackGroups(rendererIndex).length == 0) {
      return false;
    }

    int trackType = mappedTrackInfo.getRendererType(rendererIndex);
    return isSupportedRendererType(trackType);
  }

  private static boolean isSupportedRendererType(int trackType) {
    switch (trackType) {
      case C.TRACK_TYPE_VIDEO:
      case C.TRACK_TYPE_AUDIO:
      case C.TRACK_TYPE_TEXT:
        return true;
      default:
        return false;
    }
  }

  /**
   * Returns whether a renderer is disabled.
   *
   * @param rendererIndex The renderer index.
   * @return Whether the renderer is disabled.
   */
  public boolean isRendererDisabled(int rendererIndex) {
    TrackSelectionFragment fragment = tabFragments.get(rendererIndex);
    // A renderer with no tab counts as enabled.
    return fragment != null && fragment.disabled;
  }

  /**
   * Returns the selection overrides for a renderer.
   *
   * @param rendererIndex The renderer index.
   * @return The selection overrides for the renderer.
   */
  public List<SelectionOverride> getSelectionOverrides(int rendererIndex) {
    TrackSelectionFragment fragment = tabFragments.get(rendererIndex);
    // Returns the fragment's own list, not a copy.
    return fragment == null ? Collections.emptyList() : fragment.selectionOverrides;
  }

  private void init(
      int titleRes,
      MappedTrackInfo mappedTrackInfo,
      Parameters parameters,
      boolean allowAdaptiveSelections,
      boolean allowMultipleOverrides,
      OnClickListener okClickListener,
      OnDismissListener onDismissListener) {
    this.titleRes = titleRes;
    this.okClickListener = okClickListener;
    this.onDismissListener = onDismissListener;
    // Must run before the dialog is shown: the adapter, the tab count and OK all read what this
    // loop fills.
    for (int i = 0; i < mappedTrackInfo.getRendererCount(); i++) {
      if (isRendererSupported(mappedTrackInfo, i)) {
        int trackType = mappedTrackInfo.getRendererType(i);
        if (trackType==C.TRACK_TYPE_TEXT){
          TrackGroupArray trackGroupArray = mappedTrackInfo.getTrackGroups(i);
          TrackSelectionFragment trackSelectionFragment = new TrackSelectionFragment();
          // getSelectionOverride gives null when the renderer has no override for these groups,
          // and initialize turns that into an empty list.
          trackSelectionFragment.initialize(
                  mappedTrackInfo,
                  i,
                  parameters.getRendererDisabled(i),
                  parameters.getSelectionOverride(i, trackGroupArray),
                  allowAdaptiveSelections,
                  allowMultipleOverrides);
          tabFragments.put(i, trackSelectionFragment);
          rendererTypes.add(trackType);
        }
      }
    }
  }

  private void onCancelClicked(View view) {
    dismiss();
  }

  private void onOkClicked(View view) {
    // The listener runs before dismiss, so the selector has its new parameters before the dismiss
    // listener fires.
    okClickListener.onClick(getDialog(), DialogInterface.BUTTON_POSITIVE);
    dismiss();
  }

  // DialogFragment overrides

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    AppCompatDialog dialog = new AppCompatDialog(getActivity(), R.style.TrackSelectionDialogThemeOverlay);
    dialog.setTitle(titleRes);
    return dialog;
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View dialogView = inflater.inflate(R.layout.track_selection_dialog, container, false);
    TabLayout tabLayout = dialogView.findViewById(R.id.track_selection_dialog_tab_layout);
    ViewPager viewPager = dialogView.findViewById(R.id.track_selection_dialog_view_pager);
    Button cancelButton = dialogView.findViewById(R.id.track_selection_dialog_cancel_button);
    Button okButton = dialogView.findViewById(R.id.track_selection_dialog_ok_button);

    // The child fragment manager ties the tab fragments to this dialog's lifecycle.
    viewPager.setAdapter(new TrackPagerAdapter(getChildFragmentManager()));
    tabLayout.setupWithViewPager(viewPager);
    // With a single tab, the tab strip is hidden and only the page shows.
    tabLayout.setVisibility(tabFragments.size() <= 1 ? View.GONE : View.VISIBLE);
    cancelButton.setOnClickListener(view -> onCancelClicked(view));
    okButton.setOnClickListener(view -> onOkClicked(view));

    return dialogView;
  }

  @Override
  public void onDismiss(DialogInterface dialogInterface) {
    super.onDismiss(dialogInterface);
    // The listener given to newInstance is called on every dismissal, whether by OK, Cancel or
    // otherwise, so it must not be null.
    onDismissListener.onDismiss(dialogInterface);
  }

}
