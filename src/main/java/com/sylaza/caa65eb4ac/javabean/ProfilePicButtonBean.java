/*
 * Holds one mutable string, the button text, read and written through a plain getter and setter
 * with no checks.
 */
package com.sylaza.caa65eb4ac.javabean;

public class ProfilePicButtonBean {

    public String getBtnText() {
        return btnText;
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
    }

    private String btnText;
}
