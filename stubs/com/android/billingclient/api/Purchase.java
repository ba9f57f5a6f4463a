// Stand-in for Google Play Billing (purchase): state (1 purchased), token, product ids.
package com.android.billingclient.api;

import java.util.List;

public class Purchase {
    private final int state;
    private final String token;
    private final List<String> products;

    /**
     * Takes its values directly, unlike Play Billing, which parses purchase JSON.
     */
    public Purchase(int state, String token, List<String> products) {
        this.state = state;
        this.token = token;
        this.products = products;
    }

    public int a() {
        return state;
    }

    public String b() {
        return token;
    }

    public List<String> c() {
        return products;
    }
}
