package app.timesheets.ui;

import java.util.ArrayList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;

/** Composable content lambda; kind selects which of two layouts it emits. */
public final class FormContentLambda implements Function2 {
    public final int kind;
    public final Object payload;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final Object extra;
    public final Object fourthState;

    /**
     * Kind 0 stores a one-argument callback in payload and states in extra and fourthState. Field
     * names are shared by both kinds, so they don't describe what each kind holds.
     */
    public FormContentLambda(Function1 roomsOrg, MutableState firstTitleColumn, MutableState secondTitleColumn, MutableState List, MutableState searchQuery, MutableState showFilters) {
        this.kind = 0;
        this.payload = roomsOrg;
        this.firstState = firstTitleColumn;
        this.secondState = secondTitleColumn;
        this.thirdState = List;
        this.extra = searchQuery;
        this.fourthState = showFilters;
    }

    /**
     * Kind 1 stores a title String in payload, a no-argument action in extra and an ArrayList in
     * fourthState. A wrong type fails at the cast inside invoke.
     */
    public FormContentLambda(String allUsers, Function0 clearAllFilters, MutableState highlights, ArrayList items, MutableState selectedIds, MutableState isPrivate) {
        this.kind = 1;
        this.payload = allUsers;
        this.extra = clearAllFilters;
        this.firstState = highlights;
        this.fourthState = items;
        this.secondState = selectedIds;
        this.thirdState = isPrivate;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit block = Unit.INSTANCE;

        MutableState heroContent = this.firstState;
        Object startState = this.fourthState;
        Object onClearAll = this.extra;
        Object roomsOrg = this.payload;
        switch (this.kind) {
            case 0: {
                Composer compose = (Composer) composer;
                int i = ((Number) changed).intValue();

                // When the low two bits of changed equal 2 and compose.s() returns true, only
                // compose.v() runs and no content is emitted.
                if ((i & 3) == 2 && compose.getSkipping()) {
                    compose.skipToGroupEnd();
                } else {
                    // firstState must hold a non-null Boolean. While true, only the progress
                    // indicator is shown.
                    boolean tt = (Boolean) heroContent.getValue();
                    Modifier.Companion companion = Modifier.Companion;

                    if (tt) {
                        // Progress indicator while busy.
                        compose.startReplaceGroup(1214770579);
                        long w = app.timesheets.ui.theme.AppColors.INSTANCE.getAccent();
                        androidx.compose.material3.d2_2.a(androidx.compose.foundation.layout.G0_2.m(companion, 16), w, 2, 0L, 0, compose, 438, 24);
                        compose.endReplaceGroup();
                    } else {
                        MutableState avgRating = this.secondState;

                        // secondState must hold a non-null String. Empty text takes the last
                        // branch, which calls K and C with its own key and emits nothing between
                        // them.
                        if (((String) avgRating.getValue()).length() > 0) {
                            // Clear button for non-empty text.
                            compose.startReplaceGroup(1215033118);
                            long scaleModifier = app.timesheets.ui.theme.AppColors.INSTANCE.getMuted();
                            long fontSize = X3.a_2.D(16);
                            compose.startReplaceGroup(-653536022);

                            // The ActionLambda is rebuilt only when compose.J reports the callback
                            // changed, or compose.f() returns h0.s_2.a. Otherwise the instance
                            // returned by compose.f() is reused.
                            boolean w = compose.changedInstance((Function1) roomsOrg);
                            Object current = compose.rememberedValue();
                            if (w || current == h0.s_2.a) {
                                MutableState show = this.thirdState;
                                Function1 withMinSize = (Function1) roomsOrg;
                                MutableState clickable = (MutableState) onClearAll;
                                MutableState block2 = (MutableState) startState;

                                current = new ActionLambda(withMinSize, avgRating, show, clickable, block2);
                                // The new instance is handed to compose.D so the next pass can get
                                // it back from compose.f().
                                compose.updateRememberedValue(current);
                            }

                            Function0 onClear = (Function0) current;
                            compose.endReplaceGroup();
                            // Tapping the ✕ text runs onClear.
                            androidx.compose.material3.b3_2.b("\u2715", androidx.compose.foundation.layout.k_2.o(androidx.compose.foundation.a_2.f(companion, false, null, onClear, 7), 8), scaleModifier, fontSize,
                                    null, null, null, 0L, null, null, 0L,
                                    0, false, 0, 0, null, null, compose, 3462, 0, 131056);
                            // Matches the K call made for the non-empty branch. The inner K/C pair
                            // wraps only the cached action. Every K needs its C in the same
                            // branch.
                            compose.endReplaceGroup();
                        } else {
                            compose.startReplaceGroup(1215516501);
                            compose.endReplaceGroup();
                        }
                    }
                }
                return block;
            }

            default: {
                Composer compose = (Composer) composer;
                int i = ((Number) changed).intValue();

                if ((i & 3) == 2 && compose.getSkipping()) {
                    compose.skipToGroupEnd();
                } else {
                    String ttl = (String) roomsOrg;
                    // Each slot is built through p0.p_2.b with its own fixed key. Changing a key
                    // or the slot order changes what those calls receive.
                    ComposableLambda title = p0.p_2.b(1814953287, new LabelText(ttl, 3), compose);
                    Function0 content = (Function0) onClearAll;
                    ComposableLambda dropdown = p0.p_2.b(-1874239227, new ButtonContent2(content, 6), compose);
                    ArrayList endPeriod = (ArrayList) startState;
                    ComposableLambda startDate = p0.p_2.b(-751685060, new ScreenMenuContent(heroContent, endPeriod, this.secondState, this.thirdState), compose);
                    float onBackground = androidx.compose.material3.k3_2.a;
                    long expanded = app.timesheets.ui.theme.AppColors.INSTANCE.getSurface();
                    TopAppBarColors collapsed = androidx.compose.material3.k3_2.a(expanded, compose);
                    androidx.compose.material3.B_2.b(title, null, dropdown, startDate, 0.0F, null, collapsed, null, compose, 3462, 178);
                }
                return block;
            }
        }
    }
}
