// Stands in for org.fourthline.cling.model.action.ActionArgumentValue (Cling 2.1, cling-core, not
// served here): the value of one named input or output argument of an action.
package org.fourthline.cling.model.action;

public class ActionArgumentValue {

    private final String argumentName;
    private final Object value;

    public ActionArgumentValue(String argumentName, Object value) {
        this.argumentName = argumentName;
        this.value = value;
    }

    public String getArgumentName() {
        return argumentName;
    }

    public Object getValue() {
        return value;
    }

    @Override
    public String toString() {
        return value == null ? "" : value.toString();
    }
}
