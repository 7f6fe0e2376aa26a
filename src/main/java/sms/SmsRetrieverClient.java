/*
 * Abstract ApiClient subclass whose constructor forwards all four arguments to the base class. It
 * publishes one shared ServiceApi descriptor, built once at class load from the name
 * "SmsRetriever.API", a new ClientFactory(2) and a new ClientKey.
 */
package sms;

import apiclient.ApiClient;
import apiclient.ClientKey;
import apiclient.ClientOptions;
import apiclient.ClientSettings;
import apiclient.ServiceApi;

import app.clients.ClientFactory;

import android.content.Context;

public abstract class SmsRetrieverClient extends ApiClient {
    public static final ServiceApi API;

    static {
        ClientKey clientKey = new ClientKey();
        ClientFactory clientFactory = new ClientFactory(2);
        API = new ServiceApi("SmsRetriever.API", clientFactory, clientKey);
    }

    public SmsRetrieverClient(Context context, ServiceApi api, ClientOptions settings, ClientSettings service) {
        super(context, api, settings, service);
    }
}
