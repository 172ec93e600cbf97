package app.download.cache

import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.charset.Charset
import kotlin.math.max

/**
 * 流操作工具类
 *
 * 功能说明：
 * - 提供流复制功能
 * - 支持自定义缓冲区大小
 * - 支持字节数组重用
 * - 提供字符串读取功能
 */
object StreamUtils {

    /**
     * 默认缓冲区大小
     * 
     * 功能说明：
     * - 8KB
     */
    const val DEFAULT_BUFFER_SIZE = 8192

    /**
     * 空字节数组
     * 
     * 功能说明：
     * - 共享的空数组实例
     */
    val EMPTY_BYTES = ByteArray(0)

    /**
     * 复制流内容
     * 使用默认缓冲区大小（8KB）
     *
     * @param input 输入流
     * @param output 输出流
     * @param bufferSize 缓冲区大小，默认8KB
     * 
     * 功能说明：
     * - 从输入流读取数据并写入输出流
     * - 使用指定大小的缓冲区进行复制
     * - 读到EOF时结束
     */
    @JvmOverloads
    fun copy(input: InputStream, output: OutputStream, bufferSize: Int = DEFAULT_BUFFER_SIZE) {
        val buf = ByteArray(bufferSize)
        var n: Int
        while (input.read(buf).also { n = it } != -1) {
            output.write(buf, 0, n)
        }
    }

    /**
     * 使用预定义缓冲区复制流
     *
     * @param input 输入流
     * @param output 输出流
     * @param buffer 缓冲区，为null时使用默认大小
     * 
     * 功能说明：
     * - 重用传入的缓冲区
     * - 当缓冲区为null时调用标准copy方法
     */
    fun copyWithBuffer(input: InputStream, output: OutputStream, buffer: ByteArray?) {
        if (buffer != null) {
            var n: Int
            while (input.read(buffer).also { n = it } != -1) {
                output.write(buffer, 0, n)
            }
        } else {
            copy(input, output)
        }
    }

    /**
     * 读取输入流为字符串
     * 
     * @param input 输入流
     * @param approxStringLength 预估大小提示
     * @param charsetName 字符编码名称，默认UTF-8
     * @return 读取的字符串内容
     * 
     * 功能说明：
     * - 将输入流内容读取为字符串
     * - 支持自定义字符编码
     * - 直接使用BufferExposingStream的内部缓冲区，避免数组复制
     */
    @JvmOverloads
    @JvmStatic
    fun readString(input: InputStream, approxStringLength: Int = input.available(), charsetName: String = "UTF-8"): String {
        // Clamped to zero because ByteArrayOutputStream rejects a negative size.
        val os = BufferExposingStream(max(0, approxStringLength))
        // A non-positive estimate falls back to an 8192-byte copy buffer, e.g. available() of 0
        // gives capacity 0 and an 8KB buffer.
        copy(input, os, if (approxStringLength <= 0) DEFAULT_BUFFER_SIZE else approxStringLength)
        // Buffer is read only after copying, since growth replaces the array; size() bounds the
        // decode because the array can be longer than the data written.
        return String(os.buffer, 0, os.size(), Charset.forName(charsetName))
    }

    /**
     * 读取输入流为字节数组
     * 
     * @param input 输入流
     * @param estimatedSize 预估大小提示
     * @return 读取的字节数组
     * 
     * 功能说明：
     * - 将输入流内容读取为字节数组
     * - 使用BufferExposingStream，缓冲区恰好填满时不再复制
     */
    @JvmOverloads
    fun readBytes(input: InputStream, estimatedSize: Int = input.available()): ByteArray {
        // An exact estimate lets toByteArray return the array uncopied, e.g. estimate 100 with 100
        // bytes read.
        val os = BufferExposingStream(max(0, estimatedSize))
        copy(input, os)
        return os.toByteArray()
    }

    /**
     * 安全关闭Closeable对象
     * 不抛出异常
     *
     * @param c 可关闭对象
     * 
     * 功能说明：
     * - 安全关闭Closeable对象
     * - 不抛出异常
     * - 用于资源清理
     */
    fun closeQuietly(c: Closeable?) {
        try {
            c?.close()
        } catch (ignored: Exception) {
        }
    }

    /**
     * 刷新并关闭输出流
     * 
     * @param outStream 输出流
     * 
     * 功能说明：
     * - 刷新输出流
     * - 关闭输出流释放资源
     * - 忽略IOException
     */
    fun flushAndClose(outStream: OutputStream?) {
        try {
            outStream?.flush()
        } catch (ignored: IOException) {
        }
        // A separate try so close still runs when flush fails.
        try {
            outStream?.close()
        } catch (ignored: IOException) {
        }
    }

    /**
     * 缓冲区暴露的字节数组输出流
     * 
     * 功能说明：
     * - 继承自ByteArrayOutputStream
     * - 暴露内部缓冲区
     * - 缓冲区恰好填满时避免数组复制
     */
    class BufferExposingStream(initialSize: Int) : ByteArrayOutputStream(initialSize) {
        /**
         * 内部缓冲区
         */
        val buffer: ByteArray
            get() = buf

        /**
         * 获取字节数组
         * 
         * @return 缓冲区已满时为内部数组，否则为副本
         * 
         * 功能说明：
         * - 同步方法
         * - 当缓冲区已满时直接返回
         * - 否则调用父类方法创建副本
         */
        @Synchronized
        override fun toByteArray(): ByteArray {
            // When the written count equals capacity, the stream's own array is returned without a
            // copy, so caller and stream share it; otherwise a trimmed copy is made.
            return if (count == buf.size) buf else super.toByteArray()
        }
    }
}
