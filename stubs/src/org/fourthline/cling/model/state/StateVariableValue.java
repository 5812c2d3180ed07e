// Stands in for org.fourthline.cling.model.state.StateVariableValue (Cling 2.1, cling-core, not
// served here): the value of one evented state variable (by name here, not by StateVariable).
package org.fourthline.cling.model.state;

public class StateVariableValue {

    private final String variableName;
    private final Object value;

    public StateVariableValue(String variableName, Object value) {
        this.variableName = variableName;
        this.value = value;
    }

    public String getVariableName() {
        return variableName;
    }

    public Object getValue() {
        return value;
    }

    @Override
    public String toString() {
        return value == null ? "" : value.toString();
    }
}
