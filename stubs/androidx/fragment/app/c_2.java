// Stand-in for androidx.fragment.app.DialogFragment under its shortened name (its one caller, the deep-link dialog's base, uses it as a dialog fragment).
package androidx.fragment.app;

public class c_2 extends DialogFragment implements androidx.lifecycle.p {
}
