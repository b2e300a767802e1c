/*
 * Carries two answers from a registration check as boxed Booleans, and either one can be null.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;

public class RegisterUserCheckBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * A Boolean wrapper, so it can hold null, and unboxing a null in a condition throws
     * NullPointerException.
     */
    private Boolean isneedpwd;
    private Boolean isneedfeeno;

    public Boolean getIsneedpwd() {
        return isneedpwd;
    }

    public void setIsneedpwd(Boolean isneedpwd) {
        this.isneedpwd = isneedpwd;
    }

    public Boolean getIsneedfeeno() {
        return isneedfeeno;
    }

    public void setIsneedfeeno(Boolean isneedfeeno) {
        this.isneedfeeno = isneedfeeno;
    }
}
