package app.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;

import com.page.society.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutBindingsTest {

    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    private View inflate(int layout) {
        return LayoutInflater.from(context).inflate(layout, null, false);
    }

    @Test
    public void eachLayoutGivesItsBindingEveryView() {
        SearchBarBinding search = new SearchBarBinding(null, inflate(R.layout.fragment_dialog_url_entry));
        assertNotNull(search.urlEntry);
        assertNotNull(search.titleEntry);
        assertNotNull(search.clearUrlEntry);
        assertNotNull(search.clearTitleEntry);
        assertNotNull(search.titleContainer);

        BaseFragmentToolbarLayoutBinding toolbar = new BaseFragmentToolbarLayoutBinding(null, inflate(R.layout.base_fragment_toolbar_layout));
        assertSame(toolbar.appBar, toolbar.getRoot());
        assertNotNull(toolbar.toolbarContainer);
        assertNotNull(toolbar.headerImage);
        assertNotNull(toolbar.headerTitle);

        ProgramListBinding programs = new ProgramListBinding(null, inflate(R.layout.program_list_activity));
        assertNotNull(programs.programList);
        assertNotNull(programs.loading);
        assertNotNull(programs.titleText);

        SimpleTextBinding chip = new SimpleTextBinding(null, inflate(R.layout.item_assistant_landing_services_chip));
        assertSame(chip.textView, chip.getRoot());
    }
}
