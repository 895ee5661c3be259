/*
 * Row model for one server: key, name, addresses, map zoom, city number, a reference point and a
 * lower-left to upper-right bounding box. ServerDb_Table stores twelve fields; isHttpUrl, webUrl,
 * isTcpUrl, timestamp and imageUrl get no column.
 */
package com.valrafen.gdtravel.business.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class ServerDb extends BaseModel {
    public String serverId;//唯一标识

    public String serverName; //服务器名称 如green

    public String isHttpUrl; //http服务器地址

    public String webUrl; //web服务器地址

    public String isTcpUrl; //tcp服务器地址

    public String carFence;

    public String keyId;

    public int zoom;//地图显示级别

    public int cityNo;//城市编号

    public Double latitude; //经纬度，用于分辨本地环境

    public Double leftLatitude; //左下角的纬度

    public Double leftLongitude; //左下角的经度

    public Double rightLatitude;//右上角的纬度

    public Double rightLongitude; //右上角的经度

    public Double longitude; //经纬度，用于分辨本地环境

    public String timestamp;
    public String imageUrl;
}
