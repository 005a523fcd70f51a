package com.lansario.lansario.model.messages;

import io.realm.RealmObject;

/**
 * Realm Model Class - Payload object contains a reference, actor, subject and action object.
 */


public class SPayload extends RealmObject {


    /**
     * Gson leaves a field null when its JSON key is absent.
     */
    private SAction action; // Property - SAction object contains the metadata of the action taken.
    private SActor actor; // Property - SActor object contains the metadata of the action actor.
    private SSubject subject; // Property - SSubject object contains the metadata of the subject that is referenced.
    private SReference references; // Property - SReference object containing the list of references

    /**
     * These getters return a new empty object instead of null, but that object is detached, so
     * setting values on it does not change this payload.
     */
    public SAction getAction() {
        return action != null ? action : new SAction();
    }

    public void setAction(SAction action) {
        this.action = action;
    }

    public SActor getActor() {
        return actor != null ? actor : new SActor();
    }

    public void setActor(SActor actor) {
        this.actor = actor;
    }

    public SSubject getSubject() {
        return subject != null ? subject : new SSubject();
    }

    public void setSubject(SSubject subject) {
        this.subject = subject;
    }

    /**
     * Unlike the other getters, this one may return null, so callers must check for null before
     * using it.
     */
    public SReference getReferences() {
        return references;
    }

    public void setReferences(SReference references) {
        this.references = references;
    }
}
