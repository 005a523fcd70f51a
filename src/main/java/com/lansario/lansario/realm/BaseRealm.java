/*
 * Holds a default Realm instance opened at construction; close releases it.
 */
package com.lansario.lansario.realm;

import io.realm.Realm;

public class BaseRealm
{
    public Realm realm;

    public BaseRealm()
    {
        this.realm = Realm.getDefaultInstance();
    }

    public void close()
    {
        realm.close();
    }
}
