/*
 * Response status holder with code, message and success strings. getStatus and setStatus read and
 * write the success field. isSuccess and isError derive an outcome from success and code.
 */
package com.garnotra.kadvaapp.model;

public class Manage {
    public String code;
    public String message;
    public String success;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return success;
    }

    public void setStatus(String success) {
        this.success = success;
    }

    /**
     * True only for success "1" together with code "200". For example, success "1" with code "404"
     * gives false. code is read only once success equals "1", so in that case a null code throws
     * NullPointerException.
     */
    public boolean isSuccess() {
        return success != null && success.equalsIgnoreCase("1") && code.equalsIgnoreCase("200") ? true : false;
    }

    /**
     * For success "0" this returns true without reading code, and for success "1" with code "200"
     * it returns false. A null success makes both this method and isSuccess return false.
     */
    public boolean isError() {
        return success != null && (!success.equalsIgnoreCase("1") || !code.equalsIgnoreCase("200"));
    }
}
