package com.garbedor.stubs.server;

/**
 * Stand-in for the app's server: an answer with a code other than "0" and a message
 * (a refusal, or "99" when the user's token is unknown).
 */
public class Refusal extends Exception {

    public final String code;

    public Refusal(String code, String message) {
        super(message);
        this.code = code;
    }
}
