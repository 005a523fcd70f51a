package com.lansario.lansario.utils;

import com.google.gson.GsonBuilder;
import com.lansario.lansario.model.SEmployeeForRequest;
import com.lansario.lansario.network.serializers.SEmployeeForRequestSerializer;

public class GsonUtils {

    /**
     * The login body; the serializer leaves out providerIdentifier, which only picks the host.
     */
    public static String convertSEmployeeForReqToJson(SEmployeeForRequest employee) {
        return new GsonBuilder()
                .registerTypeAdapter(SEmployeeForRequest.class, new SEmployeeForRequestSerializer())
                .create()
                .toJson(employee);
    }
}
