/*
 * Defines one Room table row of video playback sampling statistics, with network speed,
 * first-screen time, clarity and video details. Fields marked @Ignore stay in memory only and are
 * not stored.
 */
package com.obleza.db.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity
public class AnalysisEntity {

    /**
     * id
     */
    @PrimaryKey(autoGenerate = true)
    public long id;
    /**
     * 样本次数
     */
    public long num;
    /**
     * 记录时间
     */
    public long timer;
    /**
     * 平均网速
     */
    public long avgSpeed;
    /**
     * 首屏时间
     */
    public long first_cache;
    /**
     * 是否有wifi
     */
    public String is_wifi;
    /**
     * 清晰度
     */
    public String clarity;

    /**
     * 视频id
     */
    public long movie_id;
    /**
     * 视频名称
     */
    public String movie_name;
    /**
     * Stored as an integer column like the other persisted fields.
     */
    public int movie_set;
    /**
     * 采样倍率
     */
    public String multiple;
    /**
     * 视频来源
     */
    public String movie_source;
    /**
     * HTTP/HTTPS
     */
    public int httpRequestType;
    /**
     * 是否播放成功
     */
    @Ignore
    public boolean isPlayerReady;
    /**
     * 播放进度
     */
    @Ignore
    public long progress;
}
