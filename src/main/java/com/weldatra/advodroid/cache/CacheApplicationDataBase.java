/*
 * Declares the Room cache database with three abstract DAO getters, which a generated subclass
 * implements, plus a delete helper for one list type.
 */
package com.weldatra.advodroid.cache;

import app.assistant.AssistantCacheDao;
import app.assistant.AssistantCommandsRepository;

import app.assistant3.TlcStore;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import androidx.room.RoomDatabase;

public abstract class CacheApplicationDataBase extends RoomDatabase {

    public abstract AssistantCacheDao getAssistantDao();

    public abstract AssistantCommandsRepository getFeedDao();

    public abstract TlcStore getCommandsDao();


    // Deletes the cached assistant entries of the given list type asynchronously.
    public final void clearTypeInBackground(String type) {
        // The subscription is not kept, so callers cannot await or cancel the delete, and an error
        // goes to RxJava's global handler.
        Completable.fromAction(() -> getAssistantDao().deleteByListType(type))
                .subscribeOn(Schedulers.io())
                .subscribe();
    }
}
