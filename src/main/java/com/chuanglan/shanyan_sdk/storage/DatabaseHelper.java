package com.chuanglan.shanyan_sdk.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

// 类名：DatabaseHelper
// 主要作用：数据库配置
public class DatabaseHelper extends SQLiteOpenHelper {
    // 数据库文件，为 null 时使用默认位置
    public File databaseFile;

    // 直接打开数据库文件时持有的实例，随 close() 一并关闭
    private SQLiteDatabase fileDatabase;

    /**
     * 创建 DatabaseHelper
     * @param context 应用程序上下文
     * @param name 数据库名字
     * @param factory 开启数据库需要的工厂类
     * @param version 数据库版本号 大于等于 1 的整数
     * @param inMemory true：使用默认数据库位置，false：使用查找到的数据库文件
     */
    public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, boolean inMemory) {
        super(context, name, factory, version);
        // When inMemory is true, databaseFile stays null and both getters use the framework's
        // default database for this name.
        databaseFile = inMemory ? null : FileLocator.resolveFile(FileLocator.cacheDir(), name);
    }

    /**
     * 每次获取数据库实例时调用，此处为空实现
     * @param sqLiteDatabase
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {

    }

    /**
     * 数据库版本升级时调用，此处为空实现
     * @param sqLiteDatabase
     * @param oldVersion 旧版本号
     * @param newVersion 新版本号
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }

    /**
     * 打开数据库读取权限
     * @return 可读取的数据库实例
     */
    @Override
    public SQLiteDatabase getReadableDatabase() {
        SQLiteDatabase db;
        if (null == databaseFile) {
            db = super.getReadableDatabase();
        } else {
            // Opening the file directly skips SQLiteOpenHelper's version check, so onUpgrade never
            // runs here. The helper keeps and reuses this handle, and its close() closes it.
            db = openFileDatabase();
        }
        // onCreate runs on every open, not once, so any statements added to it must tolerate
        // repeated runs.
        onCreate(db);
        return db;
    }

    /**
     * 打开数据库写入权限
     * @return 可写入的数据库实例
     */
    @Override
    public SQLiteDatabase getWritableDatabase() {
        SQLiteDatabase db;
        if (null == databaseFile) {
            db = super.getWritableDatabase();
        } else {
            // openOrCreateDatabase opens read-write, so this is the same handle type the readable
            // path returns.
            db = openFileDatabase();
        }
        onCreate(db);
        return db;
    }

    @Override
    public synchronized void close() {
        if (fileDatabase != null) {
            fileDatabase.close();
            fileDatabase = null;
        }
        super.close();
    }

    private synchronized SQLiteDatabase openFileDatabase() {
        if (fileDatabase == null || !fileDatabase.isOpen()) {
            fileDatabase = SQLiteDatabase.openOrCreateDatabase(databaseFile, null);
        }
        return fileDatabase;
    }
}
