/*
 * Holds the first two list elements as observable strings for data binding.
 */
package app.assistant2;

import androidx.databinding.BaseObservable;

import java.util.List;

public class StringPair extends BaseObservable {
    public String first;
    public String second;

    /**
     * Needs at least two elements; a null element leaves that field null.
     */
    public StringPair(List pair) {
        super();
        if (pair.get(0) != null) {
            first = (String) pair.get(0);
        }
        if (pair.get(1) != null) {
            second = (String) pair.get(1);
        }
    }
}
