/*
 * Runtime-permission helpers: list which given permissions are not yet granted and request only
 * those; below API 23 every check reports granted, so nothing is requested. checkBrand returns the
 * device brand.
 */
package com.pelvoro.wallpaper.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class PermissionUtils {

    /**
     * 动态申请某个权限
     *
     * @param context     上下文
     * @param permissions 需要申请的权限集合
     * @param requestCode 申请码 根据自己的需求定制
     */
    public static void requestPermissions(Activity context, String[] permissions, int requestCode) {
        //需要申请的权限
        List<String> verifyPermis = getNoCheckPermission(context, permissions);
        //列表转为数组
        String[] permi = new String[verifyPermis.size()];
        // The request array holds only the missing permissions, computed before the group check;
        // if all are granted no request is made.
        verifyPermis.toArray(permi);
        if (!checkPermissionsGroup(context, permissions)) {
            ActivityCompat.requestPermissions(context, permi, requestCode);
        }
    }


    /**
     * 判断一组权限是否都有
     *
     * @param context     上下文
     * @param permissions 权限
     * @return 是否有
     */
    public static boolean checkPermissionsGroup(Context context, String[] permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        // True when no permission is missing, including for an empty array.
        return getNoCheckPermission(context, permissions).size() <= 0;
    }

    /**
     * 获取尚未授予的权限
     *
     * @return 不为空的集合
     */
    public static List<String> getNoCheckPermission(Context context, String[] permissions) {
        List<String> verifyPermis = Arrays.asList(permissions);
        // Copied into an ArrayList because the list from Arrays.asList is fixed-size and
        // iterator.remove would throw UnsupportedOperationException.
        List<String> list = new ArrayList<>(verifyPermis);
        Iterator<String> iterator = list.listIterator();
        while (iterator.hasNext()) {
            String s = iterator.next();
            if (checkPersmission(context, s)) {
                iterator.remove();
            }
        }
        // Missing permissions in input order, duplicates kept; empty, not null, when all are
        // granted.
        return list;
    }

    /**
     * 判断某个是否已经拥有
     *
     * @param context    上下文
     * @param permission 某个权限
     * @return 是否有
     */
    public static boolean checkPersmission(Context context, String permission) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Before Android 6.0 permissions are granted at install time, so each is treated as
            // held.
            return true;
        }
        return ContextCompat.checkSelfPermission(context, permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 查询手机品牌
     */
    public String checkBrand() {
        return Build.BRAND;
    }

}
