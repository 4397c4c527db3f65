// Stand-in for androidx.appcompat.app.AppCompatDialog under its shortened name.
package g;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

public class m_2 extends AppCompatDialog {
    public m_2(Context context, int theme) {
        super(context, theme);
    }
}
