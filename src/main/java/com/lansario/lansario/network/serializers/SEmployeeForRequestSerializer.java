/*
 * Serializes SEmployeeForRequest with Gson's default field mapping, then drops the
 * providerIdentifier property from the result.
 */
package com.lansario.lansario.network.serializers;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.lansario.lansario.model.SEmployeeForRequest;

import java.lang.reflect.Type;

public class SEmployeeForRequestSerializer implements JsonSerializer<SEmployeeForRequest> {
    @Override
    public JsonElement serialize(SEmployeeForRequest employeeForRequest, Type typeOfSrc, JsonSerializationContext context) {
        // A new Gson has no custom adapters, so it does not call back into this serializer and
        // recurse.
        Gson gson = new Gson();
        JsonElement ele = gson.toJsonTree(employeeForRequest);
        ((JsonObject)ele).remove("providerIdentifier");
        return ele;
    }
}
