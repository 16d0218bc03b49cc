package com.belnolio.writeoffapp.ui.viewmodel.repository

import java.io.Serializable

/**
 * accessKeyId: string;
 * accessKeySecret: string;
 * bucketName: string;
 * expiration: string;
 * rootDirectory: string;
 * securityToken: string;
 * tempRootDirectory: string;
 * appRootDirectory: string;
 */
data class OSSUploadFileRespone(
    var accessKeyId: String,
    var accessKeySecret: String,
    var bucketName: String,
    var expiration: String,
    var rootDirectory: String,
    var securityToken: String,
    var tempRootDirectory: String,
    var appRootDirectory: String,
    var isTravel: Boolean = false
) : Serializable
