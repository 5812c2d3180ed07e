// Stands in for org.fourthline.cling.model.meta.Action (Cling 2.1, cling-core, not served here):
// an action a service offers, by name (its arguments are not described here).
package org.fourthline.cling.model.meta;

public class Action {

    private final String name;
    private Service service;

    public Action(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Service getService() {
        return service;
    }

    void setService(Service service) {
        this.service = service;
    }

    @Override
    public String toString() {
        return "(Action) " + name;
    }
}
