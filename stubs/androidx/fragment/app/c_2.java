// Stand-in for androidx.fragment.app.Fragment under its shortened name.
package androidx.fragment.app;

public class c_2 extends Fragment implements androidx.lifecycle.p {
}
