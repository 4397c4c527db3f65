/*
 * Pager adapter over a list of picked media items. Each page is a placeholder fragment when the
 * item's duration is negative, and otherwise a preview fragment built from the item. Items are
 * only appended or replaced in place by id, and nothing here calls notifyDataSetChanged. A pager
 * therefore sees these changes only after that call is made.
 */
package ui.picker;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.weldatra.advodroid.mediaPicker.internal.entity.Item;
import com.weldatra.advodroid.mediaPicker.internal.ui.PreviewItemFragment;

import preview.PlaceholderFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MediaPagerAdapter extends FragmentStatePagerAdapter {

	public interface PickerListener {
	}

	public final ArrayList<Item> items = new ArrayList<>();

	public MediaPagerAdapter(FragmentManager fragmentManager, PickerListener pickerListener) {
		// Only the manager is checked; the listener argument is not kept.
		super(fragmentManager);
		Intrinsics.checkNotNullParameter(fragmentManager, "manager");
	}

	@Override
	public int getCount() {
		// The page count is the size of the list.
		return this.items.size();
	}

	@Override
	public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
		Intrinsics.checkNotNullParameter(viewGroup, "container");
		Intrinsics.checkNotNullParameter(obj, "object");
		super.destroyItem(viewGroup, i, obj);
	}

	// Items with a negative duration get a placeholder page instead of a preview
	@Override
	public Fragment getItem(int i) {
		return this.items.get(i).duration < 0 ? new PlaceholderFragment()
				: PreviewItemFragment.Factory.newInstance(items.get(i));
	}

	public void addItems(List<Item> list) {
		Intrinsics.checkNotNullParameter(list, "items");
		// Appends in order, so existing positions stay the same and new items follow them.
		this.items.addAll(list);
	}

	/**
	 * Throws IndexOutOfBoundsException when the position is outside the list. Named apart from
	 * the pager adapter's getItem, which gives the page's fragment.
	 */
	public Item getMediaItem(int i) {
		Item obj = this.items.get(i);
		// Throws if the list holds null at that position.
		Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
		return obj;
	}

	/**
	 * Replaces the first item whose id matches the new item's and then stops. When no id matches,
	 * the list is left unchanged and nothing is added.
	 */
	public void updateItem(Item item) {
		Intrinsics.checkNotNullParameter(item, "newItem");
		int size = this.items.size();
		for (int i = 0; i < size; i++) {
			if (this.items.get(i).id == item.id) {
				this.items.set(i, item);
				return;
			}
		}
	}
}
