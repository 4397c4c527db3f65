/*
 * Holds the application database and the program state store, both supplied through constructor
 * injection and fixed after construction.
 */
package data.repository;

import app.assistant.ProgramState;

import com.weldatra.advodroid.dataprovider.ApplicationDataBase;

import javax.inject.Inject;

public class DataRepository {

    public final ApplicationDataBase database;
    public final ProgramState store;

    @Inject
    public DataRepository(ApplicationDataBase database, ProgramState store) {
        this.database = database;
        this.store = store;
    }
}
