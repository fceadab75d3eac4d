/*
 * SelectClause0 that stores a clause object, a registration function and a second function, and
 * returns them through the interface getters. getProcessResFunc returns the result of
 * SelectFunctions.dummyProcessResult() set in the constructor. getOnCancellationConstructor
 * returns the third constructor argument.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.selects.SelectClause0;

public final class SelectBuilderClause implements SelectClause0 {

    public final Object clauseObject;

    public final Function3 onCancellationFunc;

    public final Function3 processResFunc;

    public final Function3 regFunc;

    public SelectBuilderClause(Object onCancellation, Function3 regFunc, Function3 function3) {
        this.clauseObject = onCancellation;
        this.regFunc = regFunc;
        this.processResFunc = function3;
        this.onCancellationFunc = SelectFunctions.dummyProcessResult();
    }

    @Override // kotlinx.coroutines.selects.SelectClause0
    public Object getClauseObject() {
        return this.clauseObject;
    }

    @Override // kotlinx.coroutines.selects.SelectClause0
    public Function3 getProcessResFunc() {
        return this.onCancellationFunc;
    }

    @Override // kotlinx.coroutines.selects.SelectClause0
    public Function3 getOnCancellationConstructor() {
        return this.processResFunc;
    }

    @Override // kotlinx.coroutines.selects.SelectClause0
    public Function3 getRegFunc() {
        return this.regFunc;
    }

    public SelectBuilderClause(Object obj, Function3 regFunc, Function3 function3, int defaults, DefaultConstructorMarker marker) {
        // Default-argument constructor: when bit 4 of defaults is set, the third argument is
        // replaced by null before the main constructor is called.
        this(obj, regFunc, (defaults & 4) != 0 ? null : function3);
    }
}
