/*
 * Plain holder for a country entry: a Long id, a numeric countryCode, a country name and a
 * displayCode string. It can be filled in one step by the four-argument constructor, or empty via
 * the no-argument one and then the setters.
 */
package com.sylaza.caa65eb4ac.javabean;

public class CountryCodeBean {
    /**
     * Boxed, so id may be null, for example after the no-argument constructor; countryCode is a
     * primitive and defaults to 0.
     */
    private Long id;
    private int countryCode;
    private String country;
    private String displayCode;

    public CountryCodeBean(Long id, int countryCode, String country, String displayCode) {
        this.id = id;
        this.countryCode = countryCode;
        this.country = country;
        this.displayCode = displayCode;
    }

    public String getCountry() {
        return country;
    }

    public int getCountryCode() {
        return countryCode;
    }

    public String getDisplayCode() {
        return displayCode;
    }

    public Long getId() {
        return id;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryCode(int countryCode) {
        this.countryCode = countryCode;
    }

    public void setDisplayCode(String displayCode) {
        this.displayCode = displayCode;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public CountryCodeBean() {
    }
}
