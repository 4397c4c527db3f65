/*
 * Manages each program's asset files under the app's external files folder, laid out as
 * root/programStringHash with login_assets, program_assets and poll_assets inside, plus a few
 * files kept directly under the root. Path helpers build File handles without touching disk, and
 * the delete helpers remove one subfolder, one program or everything. copyLandingBackgrounds
 * copies the login backgrounds into program_assets, and the drawable getters load those
 * backgrounds, with bundled fallbacks only for the login ones. Theme colors come from CacheManager
 * through ColorUtils, and the assistant-asset and tint methods write their results into
 * StateManager.
 */
package com.weldatra.advodroid;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import colors.ColorUtils;
import files.FileHelper;
import logging.Logger;
import resources.ResourceUtils;
import text.StringUtils;

import com.page.society.android.R;
import com.weldatra.advodroid.api.model.assistant.AssistantAssets;
import com.weldatra.advodroid.cache.CacheManager;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class AssetFiles {
    public static String getLoginLandingBlurredBgFileName() {
        return "login_landing_blurred_bg.png";
    }

    /**
     * Builds the path by string concatenation; for example, root /ext/files and hash abc give
     * /ext/files/abc/login_assets. Nothing is created on disk.
     */
    public static File getLoginAssetsDir(Context context, String programStringHash) {
        return new File(context.getExternalFilesDir(null) + File.separator + programStringHash + File.separator + "login_assets");
    }

    /** Deletes the folder of the program's files (login, program and poll assets). */
    public static void deleteProgramFiles(String programStringHash) {
        // The Boolean result of deleteRecursively is ignored, so a partial delete goes unreported.
        kotlin.io.FilesKt.deleteRecursively(new File(WeldaTraApplication.getInstance().getExternalFilesDir(null), programStringHash));
    }

    /** Deletes the files of every program. */
    public static void deleteAllFiles() {
        File[] programDirs = WeldaTraApplication.getInstance().getExternalFilesDir(null).listFiles();
        // listFiles returns null when the root is not a readable directory; the empty array then
        // makes the loop do nothing.
        for (File programDir : programDirs == null ? new File[0] : programDirs) {
            kotlin.io.FilesKt.deleteRecursively(programDir);
        }
    }

    public static String getProgramLandingBgFileName() {
        return "program_landing_bg.png";
    }

    public static String getProgramBlurredBgFileName() {
        return "program_landing_blurred_bg.png";
    }

    public static String getLoginLandingBgFileName() {
        return "login_landing_bg.png";
    }


    /**
     * Only two asset names are acted on and any other entry is skipped. If a name appears more
     * than once, the last entry wins, because each match calls the setter again. Both values are
     * taken from assetUrl, the label included.
     */
    public static void applyAssistantAssets(List<AssistantAssets> assetsList) {
        for (AssistantAssets asset : assetsList) {
            if (StringUtils.areEqual(asset.assetName, "assistant_avatar")) {
                StateManager.setAssistantAvatarImageUrl(asset.assetUrl);
            } else if (StringUtils.areEqual(asset.assetName, "assistant_command_prompt_label")) {
                StateManager.setAssistantCommandPromptLabel(asset.assetUrl);
            }
        }
    }

    /**
     * Every color getter below passes the cached program value and the grey resource id to
     * ColorUtils.resolveColor with the given context. Only the primary color is read from the
     * programCache field; the others come through CacheManager getters.
     */
    public static int getPrimaryColor(Context context) {
        return ColorUtils.resolveColor(CacheManager.Companion.getInstance().programCache.getPrimaryColor(),
                R.color.grey,
                context);
    }

    public static int getAccentColor(Context context) {
        return ColorUtils.resolveColor(CacheManager.Companion.getInstance().getAccentColor(),
                R.color.grey,
                context);
    }

    public static int getPrimaryTextColor(Context context) {
        return ColorUtils.resolveColor(CacheManager.Companion.getInstance().getPrimaryTextColor(),
                R.color.grey,
                context);
    }


    public static int getSecondaryTextColor(Context context) {
        return ColorUtils.resolveColor(CacheManager.Companion.getInstance().getSecondaryTextColor(),
                R.color.grey,
                context);
    }

    public static int getSecondaryAccentColor(Context context) {
        return  ColorUtils.resolveColor(CacheManager.Companion.getInstance().getSecondaryAccentColor(),
                R.color.grey,
                context);
    }

    public static int getTertiaryColor(Context context) {
        return  ColorUtils.resolveColor(CacheManager.Companion.getInstance().getTertiaryColor(),
                R.color.grey,
                context);
    }


    public static File getLoginAssetFile(Context context, String fileName, String program) {
        return new File(getLoginAssetsDir(context, program), fileName);
    }

    /**
     * Any file already at the path is deleted, and a new handle for the same path is returned. The
     * delete result is not checked, so the path is free only if that delete succeeded.
     */
    public static File replacePollAsset(Context context, String fileName, String program) {
        File file = new File(getPollAssetsDir(context, program), fileName);

        if (file.exists()) {
            file.delete();
            file = new File(getPollAssetsDir(context, program), fileName);
        }

        return file;
    }

    /** The folder of the program's files, there once any of them (its login assets first) is written. */
    public static File getProgramDir(Context context, String programStringHash) {
        return new File(context.getExternalFilesDir(null), programStringHash);
    }

    public static File getProgramAssetsDir(Context context, String programStringHash) {
        return new File(context.getExternalFilesDir(null) + File.separator + programStringHash + File.separator + "program_assets");
    }

    /**
     * Deletes every top-level entry under the external files root through FileHelper. A missing
     * root or an empty listing leaves nothing to do.
     */
    public static void clearExternalFiles() {

        Context context = WeldaTraApplication.getInstance();
        File filesDir = context.getExternalFilesDir(null);
        if (filesDir != null) {
            File[] files = filesDir.listFiles();
            if (files != null && files.length > 0) {
                for (File file : files) {
                    FileHelper.deleteFile(file);
                }
            }
        }
    }

    public static void deleteLoginAssets(Context context, String programStringHash) {
        FileHelper.deleteFile(getLoginAssetsDir(context, programStringHash));
    }

    public static void deletePollAssets(Context context, String programStringHash) {
        FileHelper.deleteFile(getPollAssetsDir(context, programStringHash));
    }

    public static File getPollAssetsDir(Context context, String programStringHash) {
        return new File(context.getExternalFilesDir(null) + File.separator + programStringHash + File.separator + "poll_assets");
    }

    public static File getPollAssetFile(Context context, String fileName, String program) {
        return new File(getPollAssetsDir(context, program), fileName);
    }

    /**
     * Removes program_assets and poll_assets but keeps login_assets, so the login backgrounds
     * remain for a later copyLandingBackgrounds.
     */
    public static void deleteProgramAssets(Context context, String programStringHash) {
        FileHelper.deleteFile(getProgramAssetsDir(context, programStringHash));
        deletePollAssets(context, programStringHash);
    }


    /**
     * Joins the directory's string form and the file name with a slash. For example, dir
     * /ext/files/abc/program_assets and name program_landing_bg.png give
     * /ext/files/abc/program_assets/program_landing_bg.png. Clearing the builder after toString
     * does not affect the returned string.
     */
    public static String buildFilePath(String fileName, File dir) {
        StringBuilder sb = new StringBuilder();
        sb.append(dir);
        sb.append("/");
        sb.append(fileName);
        String path = sb.toString();
        sb.setLength(0);
        return path;
    }

    /**
     * Each login background is looked up first in login_assets and, if absent there, under the
     * same name in program_assets. Whichever file is found is copied into program_assets under the
     * program file name. Example: with only program_assets/login_landing_bg.png present, it is
     * copied to program_assets/program_landing_bg.png. A source missing from both places is
     * skipped, and any existing program file stays; copy failures are swallowed.
     */
    public static void copyLandingBackgrounds(Context context, String programStringHash) {
        // Copy login bgs to program bgs
        File fileLoginBg = new File(buildFilePath(AssetFiles.getLoginLandingBgFileName(), AssetFiles.getLoginAssetsDir(context, programStringHash)));
        File fileLoginBlurredBg = new File(buildFilePath(AssetFiles.getLoginLandingBlurredBgFileName(), AssetFiles.getLoginAssetsDir(context, programStringHash)));

        if (!fileLoginBg.exists()) {
            fileLoginBg = new File(buildFilePath(AssetFiles.getLoginLandingBgFileName(), AssetFiles.getProgramAssetsDir(context, programStringHash)));
        }

        if (!fileLoginBlurredBg.exists()) {
            fileLoginBlurredBg = new File(buildFilePath(AssetFiles.getLoginLandingBlurredBgFileName(), AssetFiles.getProgramAssetsDir(context, programStringHash)));
        }

        final File drawableFileProgram = new File(buildFilePath(AssetFiles.getProgramLandingBgFileName(), AssetFiles.getProgramAssetsDir(context, programStringHash)));
        final File blurFileProgram = new File(buildFilePath(AssetFiles.getProgramBlurredBgFileName(), AssetFiles.getProgramAssetsDir(context, programStringHash)));

        // Creates program_assets before copying, because the copy writes into it; the mkdirs
        // result is ignored.
        if (drawableFileProgram.getParentFile()!=null && !drawableFileProgram.getParentFile().exists()){
            drawableFileProgram.getParentFile().mkdirs();
        }

        if (fileLoginBg.exists()) {
            try {
                FileHelper.copyFile(fileLoginBg, drawableFileProgram);
            } catch(IOException e){
            }
        }

        if (fileLoginBlurredBg.exists()) {
            try {
                FileHelper.copyFile(fileLoginBlurredBg, blurFileProgram);
            }catch(IOException e){
            }
        }

    }

    /**
     * Returns the downloaded login background when the file exists, else the bundled home_bg
     * drawable. Drawable.createFromPath returns null for a file it cannot decode, so a null result
     * is possible even when the file is there.
     */
    public static Drawable getLoginLandingDrawable(Context context, String programStringHash) {
        File fileLoginBg = new File(buildFilePath(AssetFiles.getLoginLandingBgFileName(), AssetFiles.getLoginAssetsDir(context, programStringHash)));
        Drawable drawableBgScreenProgramLanding;
        if (fileLoginBg.exists()) {
            drawableBgScreenProgramLanding = Drawable.createFromPath(fileLoginBg.getAbsolutePath());
        } else {
            Resources resources = context.getResources();
            drawableBgScreenProgramLanding = ResourceUtils.getDrawable(resources,R.drawable.home_bg, context.getTheme());
        }
        return drawableBgScreenProgramLanding;
    }

    /**
     * Same rule as the unblurred getter, with the bundled blurred drawable as the fallback.
     */
    public static Drawable getLoginLandingBlurredDrawable(Context context, String programStringHash) {
        File fileLoginBg = new File(buildFilePath(AssetFiles.getLoginLandingBlurredBgFileName(), AssetFiles.getLoginAssetsDir(context, programStringHash)));
        Drawable drawableBgScreenProgramLanding;
        if (fileLoginBg.exists()) {
            drawableBgScreenProgramLanding = Drawable.createFromPath(fileLoginBg.getAbsolutePath());
        } else {
            Resources resources = context.getResources();
            drawableBgScreenProgramLanding = ResourceUtils.getDrawable(resources,R.drawable.blurred, context.getTheme());
        }
        return drawableBgScreenProgramLanding;
    }

    /**
     * Unlike the login getters, this has no bundled fallback: a missing or undecodable file gives
     * null, which callers must handle. The log line calls exists a second time.
     */
    public static Drawable getProgramLandingDrawable(Context context, String programStringHash) {
        File fileProgramBg = new File(buildFilePath(AssetFiles.getProgramLandingBgFileName(), AssetFiles.getProgramAssetsDir(context, programStringHash)));
        Drawable drawable = null;
        if (fileProgramBg.exists()) {
            drawable = Drawable.createFromPath(fileProgramBg.getAbsolutePath());
        }
        Logger.d("Program drawable exists == %s", fileProgramBg.exists());
        return drawable;
    }

    /**
     * Mirrors getProgramLandingDrawable for the blurred program background, so it also returns
     * null when the file is absent.
     */
    public static Drawable getProgramBlurredDrawable(Context context, String programStringHash) {
        File fileProgramBg = new File(buildFilePath(AssetFiles.getProgramBlurredBgFileName(), AssetFiles.getProgramAssetsDir(context, programStringHash)));
        Drawable drawable = null;
        if (fileProgramBg.exists()) {
            drawable = Drawable.createFromPath(fileProgramBg.getAbsolutePath());
        }
        Logger.d("Blurred drawable exists == %s", fileProgramBg.exists());
        return drawable;
    }

    /**
     * Points directly under the external files root, outside every program folder.
     * deleteProgramFiles and the per-program deletes therefore never reach it, while
     * deleteAllFiles does.
     */
    public static File getExternalAssetFile(Context context, String fileName) {
        return new File(context.getExternalFilesDir(null) + File.separator + fileName);
    }

    public static void deleteExternalFile(String fileName) {
        FileHelper.deleteFile(getExternalAssetFile(WeldaTraApplication.getInstance(), fileName));
    }

    /**
     * Only records the color as the program toolbar title color in StateManager;
     * applyBackgroundTint is its caller here.
     */
    public static void applyStatusBarColor(int textColor) {
        StateManager.setProgramToolbarTitleColor(textColor);
    }

    /**
     * Sets the toolbar title color and the dark flag from the isLight result: a light background
     * gets black text and the flag set to false, a dark one white text and the flag set to true.
     * Any exception, including a failed bitmap conversion, gives white text with the flag set to
     * true, the same as a dark result.
     */
    public static void applyBackgroundTint(Context context, Drawable drawable){
        try {
            Bitmap bitmap;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            bitmap = ColorUtils.toBitmap(drawable);
            boolean light = ColorUtils.isLight(bitmap, 250, 250);
            applyStatusBarColor(light ? Color.BLACK : Color.WHITE);
            StateManager.setProgramToolbarIsDark(!light);
        }catch (Exception ex) {
            Logger.e(ex);
            applyStatusBarColor(Color.WHITE);
            StateManager.setProgramToolbarIsDark(true);
        }
    }
}
