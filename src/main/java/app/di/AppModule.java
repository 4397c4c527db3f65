/*
 * Supplies app-wide objects to Hilt's singleton component: the Room database, an in-memory cache
 * database, repositories bound to their interfaces, and a few helpers. The database provider
 * decides at startup, from a stored preference and the file's current encryption state, whether to
 * encrypt the file in place, decrypt it, or open it with a SQLCipher key. When a conversion fails,
 * it writes the preference back. Most other methods just return the injected implementation, so
 * Dagger maps the interface to it. Every provider here is @Singleton, so each object is built at
 * most once per component.
 */
package app.di;

import assistant.data.AssistantRepository;
import assistant.data.AssistantRepositoryImpl;

import app.channel.ChannelRepositoryImpl;
import app.feed.data.FeedActions;
import app.feed.data.FeedRepository;
import app.feed.data.FeedRepositoryImpl;
import app.restrictions.RestrictionsTracker;
import app.security.DatabaseEncryption;
import app.security.DbKeyManager;

import android.content.Context;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.cache.CacheApplicationDataBase;
import com.weldatra.advodroid.dataprovider.ApplicationDataBase;
import com.weldatra.advodroid.dataprovider.DatabaseMigrations;
import com.weldatra.advodroid.util.helpers.ProgramDataHelper;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;

import javax.inject.Singleton;

import programs.ProgramRepository;
import programs.ProgramRepositoryImpl;
import submission.SubmissionDataSource;
import submission.SubmissionRepository;
import upload.queue.UploadContentQueue;
import upload.queue.UploadContentQueueImpl;

/**
 * This module provides application-wide dependencies.
 * It includes services like database, composite disposable, and event source.
 */
@Module
@InstallIn(SingletonComponent.class)
public class AppModule {

    /**
     * Preference key for the flag that requests decryption; the provider also writes it itself,
     * setting it to true after a failed encryption and to false after a failed decryption.
     */
    private static final String DECRYPT_DATABASE = "decrypt_database";
    /**
     * Room uses this file name for the database, and getDatabasePath resolves the same name, so
     * encryption acts on the very file Room then opens.
     */
    private static final String ROOM_DB = "room.db";

    /**
     * Provides the ApplicationDataBase instance.
     *
     * @param context The application context.
     * @return A new instance of ApplicationDataBase.
     */
    @Provides
    @Singleton
    public ApplicationDataBase provideApplicationDataBase(@ApplicationContext Context context) {
        // Stays null unless a branch below decides the file must be opened encrypted; while it is
        // null, Room keeps its default unencrypted open helper.
        net.zetetic.database.sqlcipher.SupportOpenHelperFactory factory = null;
        boolean decrypt = StateManager.getBooleanPreference(DECRYPT_DATABASE);
        DatabaseMigrations.Companion migrations = DatabaseMigrations.Companion;
        // Registers the explicit migration chain from schema version 19 up to 24, so a database at
        // any version in that range is upgraded step by step.
        final androidx.room.RoomDatabase.Builder<ApplicationDataBase> builder = androidx.room.Room.databaseBuilder(context, ApplicationDataBase.class, ROOM_DB)
                .addMigrations(migrations.getMigration19To20(),
                        migrations.getMigration20To21(),
                        migrations.getMigration21To22(),
                        migrations.getMigration22To23(),
                        migrations.getMigration23To24());
        // With destructive fallback, an upgrade Room cannot build from the registered migrations,
        // such as one from version 18, drops and recreates the tables instead of failing, and the
        // stored data is lost.
        final androidx.room.RoomDatabase.Builder<ApplicationDataBase> configuredBuilder = builder.fallbackToDestructiveMigration();

        File dbPath = context.getDatabasePath(ROOM_DB);
        // The key is fetched on every path, even those that end up opening the file unencrypted,
        // and it is turned into a passphrase separately for each use.
        char[] key = new DbKeyManager().getDatabaseKey(context);
        // The state is read once here, before any conversion, and the branches below choose on the
        // pair of flag and state. For example, flag false with state ENCRYPTED opens with the key,
        // while flag true with state not ENCRYPTED matches no branch and opens plain.
        DatabaseEncryption.EncryptionState state = DatabaseEncryption.getEncryptionState(context, dbPath);
        // Encrypt a plain database, decrypt an encrypted one on request, or open an encrypted one with the key
        if ((!decrypt && state != DatabaseEncryption.EncryptionState.ENCRYPTED)) {
            try {
                File databasePath = context.getDatabasePath(ROOM_DB);
                // Rewrites the file as encrypted with the key, and the SQLCipher factory is
                // installed only if this returns without throwing, so Room opens the file with the
                // same passphrase.
                DatabaseEncryption.encryptDatabase(
                        context,
                        databasePath,
                        DatabaseEncryption.toPassphrase(key)
                );
                factory = new net.zetetic.database.sqlcipher.SupportOpenHelperFactory(
                        DatabaseEncryption.toPassphrase(key)
                );
            } catch (Exception e) {
                // On failure the file opens plain this time because factory is still null. The
                // flag is set to true, so later starts with an unencrypted file skip every branch
                // instead of retrying encryption.
                timber.log.Timber.tag("send_to_datadog").d(e);
                e.printStackTrace();
                StateManager.putBooleanPref(DECRYPT_DATABASE, true);
            }
        } else if ((state == DatabaseEncryption.EncryptionState.ENCRYPTED) && decrypt) {
            try {
                File databasePath = context.getDatabasePath(ROOM_DB);
                // Rewrites the encrypted file as plain; on success factory stays null and Room
                // opens it without a key.
                DatabaseEncryption.decryptDatabase(
                        context,
                        databasePath,
                        DatabaseEncryption.toPassphrase(key));

            } catch (Exception e) {
                e.printStackTrace();
                // The state is checked again because the failed decryption may have left the file
                // still encrypted, which needs the key, or already plain.
                if (DatabaseEncryption.getEncryptionState(context, dbPath)
                        == DatabaseEncryption.EncryptionState.ENCRYPTED) {
                    factory = new net.zetetic.database.sqlcipher.SupportOpenHelperFactory(
                            DatabaseEncryption.toPassphrase(key)
                    );
                }
                // Clearing the flag makes later starts take the open-with-key branch instead of
                // retrying decryption.
                StateManager.putBooleanPref(DECRYPT_DATABASE, false);
            }

        } else if (!decrypt && state == DatabaseEncryption.EncryptionState.ENCRYPTED) {
            // An encrypted file with no decrypt request is opened with the key.
            factory = new net.zetetic.database.sqlcipher.SupportOpenHelperFactory(
                    DatabaseEncryption.toPassphrase(key)
            );
        }
        // Only set on the encrypt-success, failed-decrypt and already-encrypted paths.
        if (factory != null) {
            configuredBuilder.openHelperFactory(factory);
        }
        return configuredBuilder.build();
    }

    /**
     * Returning the injected implementation binds AssistantRepository to AssistantRepositoryImpl,
     * so every injection of the interface gets that one scoped instance.
     */
    @Provides
    @Singleton
    public AssistantRepository bindDataSource(AssistantRepositoryImpl assistantRepository) {
        return assistantRepository;
    }

    /**
     * An in-memory Room database: its contents exist only while the process lives and start empty
     * on each launch.
     */
    @Provides
    @Singleton
    public CacheApplicationDataBase provideCacheDataBase(@ApplicationContext Context context) {
        return androidx.room.Room.inMemoryDatabaseBuilder(context, CacheApplicationDataBase.class).build();
    }

    /**
     * Binds the app.channel SubmissionRepository interface, not the one in the submission package,
     * to ChannelRepositoryImpl.
     */
    @Provides
    @Singleton
    public app.channel.SubmissionRepository bindEventSource(ChannelRepositoryImpl channelRepository) {
        return channelRepository;
    }

    @Provides
    @Singleton
    public FeedRepository bindFeedRepository(FeedRepositoryImpl feedRepositoryImpl) {
        return feedRepositoryImpl;
    }

    /**
     * FeedActions is resolved through the FeedRepository binding above, so both interfaces reach
     * the same FeedRepositoryImpl singleton.
     */
    @Provides
    @Singleton
    public FeedActions bindFeedActions(FeedRepository feedRepository) {
        return feedRepository;
    }

    /**
     * One CompositeDisposable is shared app-wide. Disposing it cancels every subscription any
     * holder added, and anything added afterwards is disposed at once.
     */
    @Provides
    @Singleton
    public CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }

    @Provides
    @Singleton
    public UploadContentQueue bindUploadContentQueue(UploadContentQueueImpl uploadContentQueue) {
        return uploadContentQueue;
    }

    /**
     * SubmissionDataSource is served by whatever instance the submission.SubmissionRepository
     * binding supplies.
     */
    @Provides
    @Singleton
    public SubmissionDataSource bindSubmissionDataSource(SubmissionRepository repository) {
        return repository;
    }

    /**
     * The helper gets the process-wide lifecycle owner, whose lifecycle follows the app as a whole
     * rather than any single screen.
     */
    @Provides
    @Singleton
    public ProgramDataHelper provideProgramDataHelper(@ApplicationContext Context context) {
        return new ProgramDataHelper(context, androidx.lifecycle.ProcessLifecycleOwner.get());
    }


    @Provides
    @Singleton
    public ProgramRepository bindProgramRepository(ProgramRepositoryImpl programRepository) {
        return programRepository;
    }

    @Provides
    @Singleton
    public RestrictionsTracker provideRestrictionsTracker() {
        return new RestrictionsTracker();
    }
}
