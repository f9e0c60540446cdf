/*
 * Receives JPush's result for setting tags and an alias, and logs the returned alias under the tag
 * "JPUSH".
 */
package com.garbedor.pedestrian.startPage;

import android.util.Log;

import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

//设置别名回调
class TagAliasResultCallback implements TagAliasCallback {
        private final LoadingActivity activity;

        TagAliasResultCallback(LoadingActivity activity) {
            this.activity = activity;
        }

        @Override
        public void gotResult(int responseCode, String alias, Set<String> tags) {
            Log.d("JPUSH", alias);
        }
    }
