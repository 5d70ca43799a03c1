/*
 * Renders a string as a QR code bitmap of the requested pixel size, with an optional logo stamped
 * in its centre. createQRCode encodes the text with ZXing into a bit matrix and copies it row by
 * row into an ARGB pixel array of opaque black and white. It builds the bitmap from that array and
 * passes it to addLogo when a logo is given. Null or empty text, a WriterException, or a failed
 * logo drawing all give null.
 */
package com.zendalia.qhzc.crowdsourcing.util

import android.graphics.Bitmap
import android.graphics.Canvas
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

class EncodingUtils {
    companion object {
        /**
         * 生成二维码 要转换的地址或字符串,可以是中文
         */
        fun createQRCode(content: String?, widthPix: Int, heightPix: Int, logoBm: Bitmap? ): Bitmap? {
            try {
                if (null == content || "" == content) {
                    return null
                }
                // 配置参数
                val hst = HashMap<EncodeHintType, Any>()
                hst[EncodeHintType.CHARACTER_SET] = "utf-8"
                // H is the highest QR error-correction level, giving the most redundancy for the
                // centre area that the logo covers.
                hst[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
                // The quiet border around the code is one module wide.
                hst[EncodeHintType.MARGIN] = 1
                // 生成二维矩阵,编码时指定大小,不要生成了图片以后再进行缩放,这样会模糊导致识别失败
                val matrix = QRCodeWriter().encode(
                    content, BarcodeFormat.QR_CODE, widthPix,
                    heightPix, hst
                )

                // 二维矩阵转为一维像素数组,也就是一直横着排了
                val pixels = IntArray(widthPix * heightPix)
                // Row-major copy: pixel (x, y) goes to index y * widthPix + x, so with widthPix
                // 300 the pixel (5, 2) lands at 605. Set bits become opaque black and clear bits
                // opaque white.
                for (y in 0 until heightPix) {
                    for (x in 0 until widthPix) {
                        if (matrix[x, y]) {
                            pixels[y * widthPix + x] = -0x1000000
                        } else {
                            pixels[y * widthPix + x] = -0x1
                        }
                    }
                }
                val bitmap = Bitmap.createBitmap(
                    widthPix, heightPix,
                    Bitmap.Config.ARGB_8888
                )
                bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix)

                // addLogo can itself return null if drawing fails.
                return if(logoBm != null){
                    addLogo(bitmap,logoBm)
                }else{
                    bitmap
                }
            } catch (e: WriterException) {
                e.printStackTrace()
            }
            return null
        }

        /**
         * 在二维码中间添加Logo图案
         */

        private fun addLogo(src: Bitmap?, logo: Bitmap?): Bitmap? {
            if (src == null) {
                return null
            }
            if (logo == null) {
                return src
            }
            //获取图片的宽高
            val srcWidth = src.width
            val srcHeight = src.height
            val logoWidth = logo.width
            val logoHeight = logo.height
            // A zero-size code gives null, while a zero-size logo leaves the code unchanged.
            return if (srcWidth == 0 || srcHeight == 0) {
                null
            } else if (logoWidth == 0 || logoHeight == 0) {
                src
            } else {
                //logo大小为二维码整体大小的1/5
                val scaleFactor = srcWidth * 1.0f / 5 / logoWidth
                var bitmap: Bitmap? = Bitmap.createBitmap(
                    srcWidth, srcHeight,
                    Bitmap.Config.ARGB_8888
                )
                try {
                    val canvas = Canvas(bitmap!!)
                    // The code is drawn at full size before the scale is applied, so only the logo
                    // is shrunk.
                    canvas.drawBitmap(src, 0f, 0f, null)
                    // Scaling about the centre while drawing the logo centred in unscaled
                    // coordinates keeps it centred and shrinks it to a fifth of the code width.
                    // For example, a 500-pixel code with a 200-pixel logo gives a scaleFactor of
                    // 0.5, so the logo spans 100 pixels. The height uses the same factor, so the
                    // aspect ratio is kept.
                    canvas.scale(
                        scaleFactor, scaleFactor, srcWidth / 2f,
                        srcHeight / 2f
                    )
                    canvas.drawBitmap(
                        logo, (srcWidth - logoWidth) / 2f,
                        (srcHeight - logoHeight) / 2f, null
                    )
                    canvas.save()
                    canvas.restore()
                } catch (e: Exception) {
                    // Any drawing failure discards the new bitmap, and null is returned.
                    bitmap = null
                    e.stackTrace
                }
                bitmap
            }
        }


    }

}
