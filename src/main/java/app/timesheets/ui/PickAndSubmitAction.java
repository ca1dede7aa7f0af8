/*
 * A click action with two unrelated jobs, chosen by constructor: the workspace pick built by
 * selectTenant, and the save of a timesheet entry for a chosen employee. Fields are typed loosely
 * and shared between the two, and invoke casts them back by kind. Kind 0 hands off to
 * SignInCoroutine or submitLogin, and kind 1 to SaveTimesheetEntryCoroutine. invoke only schedules
 * that work and returns Unit at once.
 */
package app.timesheets.ui;

import android.content.Context;

import ca.alsatec.timesheets.data.api.EmployeeBasic;
import ca.alsatec.timesheets.data.model.TenantChoice;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Kind 0 signs in again for the tenant picked; kind 1 saves a new timesheet entry for the employee
 * picked.
 *
 * Constructors reuse fields by kind. For kind 1, tenantChoice holds the onMessage callback and
 * context holds stateSix, a state holder. For kind 0, these fields hold a TenantChoice and a
 * Context.
 */
public final class PickAndSubmitAction implements Function0 {

    /**
     * Final and set by the constructor, so an instance never switches path; the constructors write
     * only 0 or 1.
     */
    public final int kind;

    /**
     * Typed Object because it holds a TenantChoice for kind 0 and a Function1 for kind 1; the
     * casts in invoke rely on the constructor that set kind.
     */
    public final Object tenantChoice;
    public final CoroutineScope scope;
    public final MutableState gateState;

    public final MutableState stateOne;
    public final Function0 onDone;
    public final MutableState stateTwo;
    public final MutableState stateThree;
    public final MutableState stateFour;
    public final MutableState stateFive;

    public final Object context;

    /**
     * Stores its arguments in order except stateSix, which goes into the context field. invoke
     * passes stateTwo to stateSix unchanged to the save coroutine.
     */
    public PickAndSubmitAction(Function1 onMessage,
                               CoroutineScope scope,
                               MutableState gateState,
                               MutableState stateOne,
                               Function0 onDone,
                               MutableState stateTwo,
                               MutableState stateThree,
                               MutableState stateFour,
                               MutableState stateFive,
                               MutableState stateSix) {
        this.kind = 1;

        this.tenantChoice = onMessage;
        this.scope = scope;
        this.gateState = gateState;
        this.stateOne = stateOne;
        this.onDone = onDone;
        this.stateTwo = stateTwo;
        this.stateThree = stateThree;
        this.stateFour = stateFour;
        this.stateFive = stateFive;
        this.context = stateSix;
    }

    /**
     * As built by selectTenant, gateState is pendingTenants, stateOne idToken, stateTwo loading,
     * stateThree error, stateFour email, stateFive password, and onDone onLoggedIn.
     */
    public PickAndSubmitAction(TenantChoice choice,
                               CoroutineScope scope,
                               MutableState gateState,
                               MutableState stateOne,
                               MutableState stateTwo,
                               MutableState stateThree,
                               Context context,
                               Function0 onDone,
                               MutableState stateFour,
                               MutableState stateFive) {

        this.kind = 0;

        this.tenantChoice = choice;
        this.scope = scope;
        this.gateState = gateState;
        this.stateOne = stateOne;
        this.stateTwo = stateTwo;
        this.stateThree = stateThree;
        this.context = context;
        this.onDone = onDone;
        this.stateFour = stateFour;
        this.stateFive = stateFive;
    }

    @Override
    public final Object invoke() {
        int currentKind = kind;

        if (currentKind == 0) {
            // Clears gateState first, so both later paths receive it as null.
            gateState.setValue(null);

            // stateOne is the idToken holder, so it holds the token after a Google sign-in and
            // null after an email sign-in.
            String value = (String) stateOne.getValue();
            TenantChoice choice = (TenantChoice) tenantChoice;
            Object unit = kotlin.Unit.INSTANCE;

            // A non-null stateOne value starts the sign-in coroutine with the chosen tenant. A
            // null value falls back to submitLogin with the tenant's slug.
            if (value != null) {
                // Example: a Google account with two workspaces picks one. The saved ID token and
                // that choice go to SignInCoroutine with the loading, error, pendingTenants and
                // idToken holders.
                SignInCoroutine signInCoroutine =
                        new SignInCoroutine(
                                value,
                                choice,
                                stateTwo,
                                stateThree,
                                (Context) context,
                                onDone,
                                gateState,
                                stateOne,
                                null
                        );

                // The Java form of scope.launch with the default context and start; invoke returns
                // without waiting for the coroutine.
                BuildersKt.launch(
                        scope,
                        EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT,
                        signInCoroutine
                );
                return unit;

            }

            // The chosen slug becomes tenantSlug, so the email sign-in is sent again for that
            // workspace. After the reordering, each holder lands on the submitLogin parameter it
            // came from in selectTenant, for example stateFour on email.
            String slug = choice.getSlug();
            // The holders go to submitLogin in a different order than the constructor stored them:
            // stateFour, stateFive, stateThree, stateTwo, stateOne.
            LoginScreenKt.submitLogin(
                    scope,
                    stateFour,
                    stateFive,
                    stateThree,
                    stateTwo,
                    stateOne,
                    (Context) context,
                    onDone,
                    gateState,
                    slug
            );
            return unit;

        }

        // For kind 1, gateState holds the selected EmployeeBasic. With none selected, "Pick an
        // employee" goes to the callback and nothing is saved.
        EmployeeBasic value = (EmployeeBasic) gateState.getValue();
        // For kind 1, the Function1 field is the message callback. It gets the missing-employee
        // message here and is also handed to the save coroutine.
        Function1 onError = (Function1) tenantChoice;

        if (value == null) {
            onError.invoke("Pick an employee");
            return kotlin.Unit.INSTANCE;
        }

        // stateOne is set to true before the save is scheduled and is also passed to
        // SaveTimesheetEntryCoroutine. No check runs first, so each invoke schedules a save.
        Boolean submitting = true;
        stateOne.setValue(submitting);

        // The save gets the chosen employee, onDone, the message callback, the four stored
        // holders, stateSix from the context field, and stateOne.
        BuildersKt.launch(
                scope,
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new SaveTimesheetEntryCoroutine(
                        value,
                        onDone,
                        onError,
                        stateTwo,
                        stateThree,
                        stateFour,
                        stateFive,
                        (MutableState) context,
                        stateOne,
                        null
                )
        );

        return kotlin.Unit.INSTANCE;
    }
}
