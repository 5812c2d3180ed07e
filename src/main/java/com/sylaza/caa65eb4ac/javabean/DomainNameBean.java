/*
 * Pair of a nullable Long id and a string field named rul. It is built empty or through the
 * two-argument constructor.
 */
package com.sylaza.caa65eb4ac.javabean;

public class DomainNameBean {
    private Long id;
    private String rul;

    public DomainNameBean(Long id, String rul) {
        this.id = id;
        this.rul = rul;
    }

    public Long getId() {
        return id;
    }

    public String getRul() {
        return rul;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setRul(String rul) {
        this.rul = rul;
    }

    public DomainNameBean() {
    }
}
