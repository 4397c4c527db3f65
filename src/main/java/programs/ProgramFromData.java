/*
 * Kotlin function object that maps ProgramData to its Program. ProgramRepositoryImpl passes
 * INSTANCE to Transformations.map to derive the selected program LiveData.
 */
package programs;

import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.model.ProgramData;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ProgramFromData extends Lambda<Program> implements Function1<ProgramData, Program> {
    public static final ProgramFromData INSTANCE = new ProgramFromData();

    public ProgramFromData() {
        super(1);
    }

    public final Program extractProgram(ProgramData data) {
        // Null data maps to a null Program, so the mapped LiveData can emit null.
        return (data != null) ? data.getProgram() : null;
    }

    @Override
    public Program invoke(ProgramData programData) {
        return extractProgram(programData);
    }
}
