package adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.text.Editable;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TextBindingAdapterTest {

    @Test
    public void sameTextKeepsTheEditorAndItsCursor() {
        EditText edit = new EditText(RuntimeEnvironment.getApplication());
        edit.setText("hello");
        edit.setSelection(2);
        Editable before = edit.getText();
        TextBindingAdapter.setText(edit, new StringBuilder("hello"));
        assertSame(before, edit.getText());
        assertEquals(2, edit.getSelectionStart());
        TextBindingAdapter.setText(edit, "bye");
        assertEquals("bye", edit.getText().toString());
    }

    @Test
    public void nullClearsTheTextAndMaxLengthCutsInput() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        view.setText("x");
        TextBindingAdapter.setText(view, null);
        assertEquals("", view.getText().toString());
        TextBindingAdapter.setMaxLength(view, 3);
        view.setText("abcdef");
        assertEquals("abc", view.getText().toString());
    }
}
