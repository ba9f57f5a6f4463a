/*
 * Writes the two identifiers given to the constructor into the object passed to b, with kind a
 * choosing the target: kind 0 puts one of them into a Bundle, and any other kind puts both into a
 * JSON object.
 */
package com.google.android.gms.internal.ads;

import android.os.BaseBundle;
import android.os.Bundle;

import config.ClientConfig;
import json.JsonHelper;
import logging.AdLogger;

import org.json.JSONException;
import org.json.JSONObject;

public final class oo0 implements zo0 {
    public final String b;
    public final int a;
    public final String c;

    public oo0(int kind, String doritos, String doritosV2) {
        this.a = kind;
        this.b = doritos;
        this.c = doritosV2;
    }

    @Override
    public final void b(Object obj) {
        int kind = this.a;
        String doritosV2 = this.c;
        String doritos = this.b;
        switch (kind) {
            case 0: {
                BaseBundle bundle = (Bundle) obj;
                ki flag = oi.p6;
                // The flag decides which of the two ids is sent as the request id.
                bundle.putString("request_id", !((Boolean) ClientConfig.instance.flags.get(flag)).booleanValue() ? doritos : doritosV2);
                return;
            }
            default: {
                JSONObject json = (JSONObject) obj;
                // Both values go into the object that JsonHelper.nestedObject returns for "pii"; a
                // JSONException is logged and not rethrown.
                try {
                    JSONObject pii = JsonHelper.nestedObject("pii", json);
                    pii.put("doritos", doritos);
                    pii.put("doritos_v2", doritosV2);
                } catch (JSONException e) {
                    AdLogger.logError("Failed putting doritos string.", e);
                }
                return;
            }
        }
    }
}
