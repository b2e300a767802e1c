/*
 * Wraps a single CddAdBean banner, which is null until setBanner is called.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;

public class StartUpShowBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private CddAdBean Banner;

    public CddAdBean getBanner() {
        return Banner;
    }

    public void setBanner(CddAdBean bean) {
        this.Banner = bean;
    }
}
