/*
 * Checks the programs filter. Created with true, it removes nulls and later programs whose id
 * repeats. Created with false, it removes only nulls. A null list yields an empty list.
 */
package programs;

import static org.junit.Assert.assertEquals;

import com.weldatra.advodroid.model.Program;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import app.web.JsonUtil;

public class ProgramsFilterTest {

    /**
     * Each call parses fresh JSON, so two programs with id "1" are distinct objects that share an
     * id.
     */
    private static Program program(String id) {
        return (Program) JsonUtil.fromJson("{\"id\":\"" + id + "\",\"slug\":\"s" + id + "\"}", Program.class);
    }

    @Test
    public void refreshedListsDropRepeatedProgramsAndNullsAlways() {
        Program a = program("1");
        Program again = program("1");
        Program b = program("2");
        List input = Arrays.asList(a, null, again, b);

        // The first occurrence of id "1" is kept and the later one is dropped.
        List refreshed = new ProgramsFilter(true).invoke(input);
        assertEquals(Arrays.asList(a, b), refreshed);

        List cached = new ProgramsFilter(false).invoke(input);
        assertEquals(Arrays.asList(a, again, b), cached);

        assertEquals(0, new ProgramsFilter(true).invoke(null).size());
    }
}
