/*
 * Adds to AbstractPresenter one abstract callback that each subclass implements to receive a file
 * upload result. Both parent constructors are kept.
 */
package com.lansario.lansario.mvp;

import com.lansario.lansario.dynamicforms.model.SUploadFileResult;
import com.lansario.lansario.realm.BaseRealmGetCurrentProvider;

public abstract class  BaseFileUploadPresenter<T extends BaseGeneralView<? extends BaseGeneralPresenter>> extends AbstractPresenter<T> {

        public BaseFileUploadPresenter(T view) {
            super(view);
        }

    public BaseFileUploadPresenter(T view, BaseRealmGetCurrentProvider baseRealmGetCurrentProvider) {
        super(view, baseRealmGetCurrentProvider);
    }


    public abstract void uploadFileResult(SUploadFileResult result);
}
