package com.weldatra.advodroid.login.programlist;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.login.ui.MultitenantProgramListUiState;

import c3.StringResources_androidKt;

import com.page.society.android.R;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.ui.common.ClickableSingleKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import ui.ProgramItemState;

/**
 * The multitenant program list: the programs the member is logged into (opened through the
 * program switch), the header, the programs to choose from (loaded for their sign-in), then the
 * sign-in and start-over rows.
 */
public final class MultitenantProgramListViewKt {

    /** Text's default bits for every parameter after the modifier. */
    private static final int TEXT_DEFAULTS = 131068;

    private MultitenantProgramListViewKt() {
    }

    public static final void MultitenantProgramListView(MultitenantProgramListUiState state, Function2 onProgramClicked,
                                                        Function0 onLogin, Function0 onStartOver, Composer composer, int changed) {
        LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false,
                new ListContent(state, onProgramClicked, onLogin, onStartOver), composer, 0, 255);
    }

    /** A row's state: a program handed in as it is, or wrapped with its name. */
    public static ProgramItemState toItemState(Object item) {
        if (item instanceof ProgramItemState) {
            return (ProgramItemState) item;
        }
        Program program = (Program) item;
        return new ProgramItemState(program.getName(), null, null, 0, program);
    }

    static final class ListContent extends Lambda<Unit> implements Function1<LazyListScope, Unit> {
        final MultitenantProgramListUiState state;
        final Function2 onProgramClicked;
        final Function0 onLogin;
        final Function0 onStartOver;

        ListContent(MultitenantProgramListUiState state, Function2 onProgramClicked, Function0 onLogin, Function0 onStartOver) {
            super(1);
            this.state = state;
            this.onProgramClicked = onProgramClicked;
            this.onLogin = onLogin;
            this.onStartOver = onStartOver;
        }

        @Override
        public Unit invoke(LazyListScope scope) {
            List loggedIn = state.getLoggedInPrograms();
            if (!loggedIn.isEmpty()) {
                scope.item(null, null, ProgramListComposables.INSTANCE.getLoggedIntoLabel());
                addPrograms(scope, loggedIn, true);
                scope.item(null, null, ProgramListComposables.INSTANCE.getDividerSpacer());
            }
            scope.item(null, null, ProgramListComposables.INSTANCE.getOptionsHeader());
            addPrograms(scope, state.getPrograms(), false);
            scope.item(null, null, new TextRow(null, R.string.sign_in_to_another, onLogin));
            scope.item(null, null, new TextRow(null, R.string.start_over, onStartOver));
            scope.item(null, null, ProgramListComposables.INSTANCE.getBottomSpacer());
            return Unit.INSTANCE;
        }

        private void addPrograms(LazyListScope scope, List programs, boolean switchToNewProgram) {
            for (Object program : programs) {
                ProgramItemState item = toItemState(program);
                scope.item(null, null, new TextRow(item.name != null ? item.name : "", 0, () -> {
                    onProgramClicked.invoke(item, switchToNewProgram);
                    return Unit.INSTANCE;
                }));
            }
        }
    }

    /** One tappable line of text: a given text, or else a string resource. */
    static final class TextRow extends Lambda<Unit> implements Function3<LazyItemScope, Composer, Integer, Unit> {
        final String text;
        final int textRes;
        final Function0 onClick;

        TextRow(String text, int textRes, Function0 onClick) {
            super(3);
            this.text = text;
            this.textRes = textRes;
            this.onClick = onClick;
        }

        @Override
        public Unit invoke(LazyItemScope item, Composer composer, Integer changed) {
            String label = text != null ? text : StringResources_androidKt.stringResource(textRes, composer, 0);
            Modifier modifier = ClickableSingleKt.clickableSingle$default(Modifier.Companion, false, null, null, null, onClick, 15, null);
            j1.TextKt.b(label, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, TEXT_DEFAULTS);
            return Unit.INSTANCE;
        }
    }
}
