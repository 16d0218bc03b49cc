// Stand-in for BGAQRCode's BarcodeType (cn.bingoogolapple.qrcode, not served here): which codes a scan view reads.
package cn.bingoogolapple.qrcode.core;

/**
 * Only two values here; the library's enum also has others, such as ONE_DIMENSION.
 */
public enum BarcodeType {
    ALL,
    ONLY_QR_CODE
}
