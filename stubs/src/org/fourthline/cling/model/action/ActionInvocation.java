// Stands in for org.fourthline.cling.model.action.ActionInvocation (Cling 2.1, cling-core, not
// served here): one call of an action, with its input values, and the output values or the failure
// the device answered.
package org.fourthline.cling.model.action;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.fourthline.cling.model.meta.Action;

/**
 * Holds one call's named input and output values and its failure.
 */
public class ActionInvocation {

    protected final Action action;
    protected final Map<String, ActionArgumentValue> input = new LinkedHashMap<>();
    protected final Map<String, ActionArgumentValue> output = new LinkedHashMap<>();
    protected ActionException failure;

    public ActionInvocation(Action action) {
        if (action == null) {
            throw new IllegalArgumentException("Action can not be null");
        }
        this.action = action;
    }

    public Action getAction() {
        return action;
    }

    /**
     * Stores any name and value as given, whereas Cling rejects undeclared arguments and converts
     * values to their datatype.
     */
    public void setInput(String argumentName, Object value) {
        input.put(argumentName, new ActionArgumentValue(argumentName, value));
    }

    public ActionArgumentValue getInput(String argumentName) {
        return input.get(argumentName);
    }

    public Map<String, ActionArgumentValue> getInputMap() {
        return Collections.unmodifiableMap(input);
    }

    public void setOutput(String argumentName, Object value) {
        output.put(argumentName, new ActionArgumentValue(argumentName, value));
    }

    public ActionArgumentValue getOutput(String argumentName) {
        return output.get(argumentName);
    }

    public Map<String, ActionArgumentValue> getOutputMap() {
        return Collections.unmodifiableMap(output);
    }

    public ActionException getFailure() {
        return failure;
    }

    public void setFailure(ActionException failure) {
        this.failure = failure;
    }

    @Override
    public String toString() {
        return "(ActionInvocation) " + action;
    }
}
