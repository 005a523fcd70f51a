/*
 * Stand-in for an NFC tag held to the phone, as the device's NFC service presents it: a Tag whose
 * NDEF technology the app can connect to and read. The Robolectric host has no NFC chip service, so
 * this tag answers the service calls itself (is-NDEF, read) with one NDEF text record.
 */
package stubdevice;

import android.nfc.INfcTag;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;

import java.lang.reflect.Proxy;

public final class NdefTextTag {

    private NdefTextTag() {
    }

    /** A tag carrying the given text as its only NDEF record. */
    public static Tag of(String text) {
        NdefMessage message = new NdefMessage(NdefRecord.createTextRecord("en", text));
        // Every service call not listed below returns 0, false or null without reaching a tag.
        INfcTag service = (INfcTag) Proxy.newProxyInstance(INfcTag.class.getClassLoader(), new Class<?>[]{INfcTag.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "isTagUpToDate":
                        case "isNdef":
                        case "isPresent":
                            return true;
                        case "ndefRead":
                            return message;
                        case "connect":
                        case "reconnect":
                            return 0;
                        default:
                            Class<?> type = method.getReturnType();
                            return type == int.class ? 0 : type == boolean.class ? Boolean.FALSE : null;
                    }
                });
        Bundle ndef = new Bundle();
        ndef.putParcelable(Ndef.EXTRA_NDEF_MSG, message);
        ndef.putInt(Ndef.EXTRA_NDEF_MAXLENGTH, 128);
        ndef.putInt(Ndef.EXTRA_NDEF_CARDSTATE, Ndef.NDEF_MODE_READ_ONLY);
        ndef.putInt(Ndef.EXTRA_NDEF_TYPE, Ndef.TYPE_2);
        Tag tag = new Tag(new byte[]{4, 1, 2, 3}, new int[]{TagTechnology.NDEF}, new Bundle[]{ndef}, 1, 0L, service);
        // The host's connect() (Robolectric's ShadowBasicTagTechnology) keeps the connection in its shadow only; the
        // tag is marked connected to NDEF here, as the NFC service's connect would mark it.
        tag.setConnectedTechnology(TagTechnology.NDEF);
        return tag;
    }
}
