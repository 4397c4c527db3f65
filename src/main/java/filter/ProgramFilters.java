package filter;

import com.weldatra.advodroid.model.Program;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Cleans a program list before it is shown in the community list. */
public final class ProgramFilters {

    private ProgramFilters() {
    }

    /**
     * Drops null entries; with distinct, also drops each program whose id an earlier entry has
     * (a list stored and read back can repeat programs). Never returns null.
     */
    public static List filter(List programs, boolean distinct) {
        List<Program> result = new ArrayList<>();
        if (programs == null) {
            return result;
        }
        Set<String> seen = new HashSet<>();
        for (Object item : programs) {
            if (item instanceof Program && (!distinct || seen.add(((Program) item).getId()))) {
                result.add((Program) item);
            }
        }
        return result;
    }
}
