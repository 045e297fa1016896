package com.valvira.psybot.bean.responsebean;

/**
 * The server's answer: its data is under "appdata".
 */
public class BaseResponseBean<T> {

    /**
     * Typed by T, so one wrapper serves the data of every answer.
     */
    private T appdata;

    public T getAppdata() {
        return appdata;
    }

    public void setAppdata(T appdata) {
        this.appdata = appdata;
    }
}
