/*
 * Stores ProgramData rows: subclasses supply the queries, while two concrete methods build on
 * them. saveProgram tries an insert and falls back to updateProgram when the insert returns a
 * negative id. updatePrograms merges an incoming Program list with the stored rows, reusing a
 * stored row whose getIdSlug equals the program's getIdentifier so its stored fields carry over,
 * then writes the merged list in one insertAll call.
 */
package app.assistant3;

import androidx.lifecycle.LiveData;

import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.model.ProgramData;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.compose.util.ProgramMapper;

public abstract class ProgramDataStore implements SyncDao<ProgramData> {
    public abstract void updateProgram(Program program, String str);

    public abstract long insertProgram(ProgramData program);

    public abstract void beginUpdate();

    public abstract void deleteProgram(String programId);

    public abstract void deleteProgramsFor(String slug);

    public abstract void deleteByProgramId(String programId);

    public abstract void deleteByProgramIdAndFlag(String programId, boolean logged);

    public abstract ProgramData getProgram(String programId);

    public abstract List<ProgramData> getAllPrograms();

    public abstract List<ProgramData> getPrograms(boolean isChecked);

    public abstract Single<List<ProgramData>> getProgramsSingle(boolean isChecked);

    public abstract Single<List<ProgramData>> getProgramsSingleAll();

    public abstract LiveData<ProgramData> observeLoggedPrograms();

    public abstract LiveData<List<ProgramData>> observePrograms();

    public abstract void setLogged(String programId, boolean isChecked);

    public void saveProgram(Program program) {
        if (insertAndReturnId(ProgramMapper.INSTANCE.toProgramDataItem(program)) < 0) {
            // The key passed on is the id concatenated directly with the slug, so id "12" and slug
            // "news" give "12news".
            updateProgram(program, program.getId() + program.getSlug());
        }
    }

    public void updatePrograms(List<Program> programslist) {
        List<ProgramData> allPrograms = getAllPrograms();
        List programs = getPrograms(true);
        // Holds a mutable copy of the rows returned by getPrograms(true); matched logged rows are
        // taken out of it during the merge below.
        List<ProgramData> mutableList = programs != null ? CollectionsKt.toMutableList((Collection) programs) : null;
        ArrayList<ProgramData> arrayList = new ArrayList();
        // With an empty store, nothing can be matched, so every incoming program is mapped to a
        // new row.
        if (!allPrograms.isEmpty()) {
            beginUpdate();
            for (Program program : programslist) {
                Iterator it = allPrograms.iterator();
                Object obj = null;
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    // The first stored row whose idSlug equals the incoming identifier is taken;
                    // any later duplicates are ignored.
                    if (Intrinsics.areEqual(((ProgramData) next).getIdSlug(), program.getIdentifier())) {
                        obj = next;
                        break;
                    }
                }
                ProgramData programDataItem = (ProgramData) obj;
                if (programDataItem != null) {
                    if (programDataItem.getLogged() && mutableList != null) {
                        // Removing the matched row keeps it from being added a second time when
                        // the leftovers are prepended below.
                        mutableList.remove(programDataItem);
                    }
                    // The stored row is reused with the new Program set on it, so its own fields,
                    // such as the logged flag, carry over.
                    programDataItem.setProgram(program);
                } else {
                    programDataItem = ProgramMapper.INSTANCE.toProgramDataItem(program);
                }
                arrayList.add(programDataItem);
            }
            if (mutableList != null && (!mutableList.isEmpty())) {
                // Leftover rows from getPrograms(true) go in front and are kept: with stored
                // logged A and B and incoming A and C, the list becomes B, A, C.
                arrayList.addAll(0, mutableList);
            }
        } else {
            arrayList.addAll(ProgramMapper.INSTANCE.toProgramDataList(programslist));
        }
        insertAll(arrayList);
    }
}
