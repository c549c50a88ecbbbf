/*
 * Holds a byte array with a cursor, a count of valid bytes and a capacity, and reads or writes
 * single bytes, 16-bit and 32-bit values at the cursor. createWithData wraps a copy of given bytes
 * at a fixed size, while createWithSize starts empty with room that writes can grow through
 * Resize. Every successful write stores its bytes, sets the cursor from a_2.c and then calls
 * RecordSize so the valid length covers the furthest byte written; reads stop at that length.
 * Multi-byte values are laid out most-significant byte first, and when m_bLittle is false they
 * first pass through the ICCommon endian converters.
 */
package cn.galvilio.icdevicemanager.common;

import androidx.exifinterface.media.a_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Byte Buffer
 */
public class ICStreamBuffer {
    /**
	 * 指针起始位置类型，起始，当前，末尾
	 */
public enum ICStreamBufferSeek {
    /**
	 * 起始
	 */
    IC_STREAM_BUFFER_SEEK_BEGIN,
    /**
	 * 当前
	 */
    IC_STREAM_BUFFER_SEEK_CUR,
    /**
	 * 末尾
	 */
    IC_STREAM_BUFFER_SEEK_END
}
/**
 * Length of m_pCur; the write checks compare against it, and Resize replaces both together.
 */
private Integer m_nCapacity;
private Integer m_nPos;
/**
 * Count of valid bytes from index 0; RecordSize only raises it, while Clear, Close and the init
 * methods lower it.
 */
private Integer m_nSize;
/**
 * False after every init, so int and short values go through the ICCommon converters until
 * SetLittleEndian(true) is called.
 */
private boolean m_bLittle;
private byte[] m_pCur;
/**
 * True only for createWithSize; a write that runs out of room calls Resize only when this is set,
 * and otherwise returns 0.
 */
private boolean m_bCanFree;

public byte[] GetBuffer()
{
    return GetBuffer(0, m_nSize);
}

/**
 * Returns a new copy of len bytes from pos, or null when the range runs past m_nSize; for example
 * size 10, pos 8, len 4 gives null.
 */
public byte[] GetBuffer(int pos, int len) {
    if (pos + len > m_nSize) {
        return null;
    }
    byte[] data = new byte[len];
    System.arraycopy(m_pCur, pos, data, 0, len);

    return data;
}

/**
 * 使用数据创建ByteBuffer
 * 
 * @param data
 *            数据
 */
public static ICStreamBuffer createWithData(byte[] data) {
    ICStreamBuffer buffer = new ICStreamBuffer();
    buffer.initWithData(data);
    return buffer;
}

/**
 * 使用指定的大小创建ByteBuffer
 */
public static ICStreamBuffer createWithSize(Integer size) {
    ICStreamBuffer buffer = new ICStreamBuffer();
    buffer.initWithSize(size);
    return buffer;
}

private void initWithData(byte[] data) {
    innerInit();
    m_bCanFree = false;
    // Size equals capacity, so the buffer starts full with the cursor at 0, ready for reading; a
    // null array throws NullPointerException here.
    m_nSize = m_nCapacity = data.length;

    // toByteArray returns a newly allocated array, so later changes to the caller's array do not
    // reach this buffer.
    ByteArrayOutputStream baos = new ByteArrayOutputStream(m_nSize);
    baos.write(data, 0, data.length);
    m_pCur = baos.toByteArray();
    try {
        baos.close();
    } catch (IOException e) {
        e.printStackTrace();
    }
}

private void initWithSize(Integer size) {
    innerInit();
    // Nothing is valid yet: size stays 0 while capacity is the requested size.
    m_bCanFree = true;
    m_nCapacity = size;
    m_pCur = new byte[size];
}

private void innerInit() {
    m_nCapacity = m_nPos = m_nSize = 0;
    m_bLittle = false;
    m_bCanFree = false;
}

/**
 * 清空数据
 */
public void Clear() {
    // The array and capacity are kept, so old bytes stay in memory, but reads see nothing until
    // new writes raise m_nSize.
    m_nSize = m_nPos = 0;
}

/**
 * 关闭指针
 */
public void Close() {
    Clear();
    if (m_bCanFree) {
        m_pCur = null;
    }
    m_nPos = 0;
    // The array is dropped whatever m_bCanFree holds, and capacity goes to 0.
    m_pCur = null;
    m_nCapacity = 0;
    m_nSize = 0;
}

/**
 * 获取容量
 * 
 * @return 容量
 */
public int GetCapacity() {
    return m_nCapacity;
}

/**
 * 获取当前指针的位置
 * 
 * @return 当前指针的位置
 */
public int GetPosition() {
    return m_nPos;
}

/**
 * 获取数据的长度
 * 
 * @return 长度
 */
public int GetSize() {
    return m_nSize;
}

/**
 * 是否是小端模式
 */
public boolean IsLittleEndian() {
    return m_bLittle;
}

/**
 * 读取数据
 * 
 * @param dest
 *            结果
 * @param size
 *            读取的大小
 * @return 读取到的大小
 */
public int Read(byte[] dest, Integer size) {
    // Copies at most size bytes, never past m_nSize, into dest from index 0; for example size 10,
    // cursor 7, request 5 copies bytes 7 to 9 and returns 3.
    int check_size = m_nSize - m_nPos;
    if (check_size > size) {
        check_size = size;
    }
    if (check_size > 0) {
        for (int i = m_nPos; i < m_nPos + check_size; i++) {
            dest[i - m_nPos] = m_pCur[i];
        }
        m_nPos = a_2.c(check_size, m_nPos);
        return check_size;
    }
    return 0;
}

/**
 * 读取1个字节的数据
 * 
 * @return 读取的结果
 */
public int ReadByte() {
    // At the end it returns 0, which a caller cannot tell apart from a stored zero byte.
    if (isEOF()) {
        return 0;
    }

    byte []val = new byte[1];
    val[0] = m_pCur[m_nPos];

    m_nPos = a_2.c(1, m_nPos);
    // Masking gives 0 to 255, so a stored 0xFF reads as 255 rather than -1.
    return val[0] & 0xff;
}

/**
 * 读取4个字节的数据
 * 
 * @return 读取的结果
 */
public int ReadInt() {
    // With fewer than four valid bytes left it returns 0 and leaves the cursor unchanged.
    if (m_nPos + 4 > m_nSize) {
        return 0;
    }
    // Bytes 12 34 56 78 combine to 0x12345678 before the m_bLittle check.
    int val = (m_pCur[m_nPos] & 0xff) << 24 | (m_pCur[m_nPos + 1] & 0xff) << 16
            | (m_pCur[m_nPos + 2] & 0xff) << 8 | (m_pCur[m_nPos + 3] & 0xff);
    if (!m_bLittle) {
        val = ICCommon.ConvertIntEndian(val);
    }
    m_nPos = a_2.c(4, m_nPos);
    return val;
}

/**
 * 读取2个字节的数据
 * 
 * @return 读取的结果
 */
public int ReadShort() {
    if (m_nPos + 2 > m_nSize) {
        return 0;
    }

    int val = (m_pCur[m_nPos] & 0xff) << 8 | (m_pCur[m_nPos + 1] & 0xff);
    if (!m_bLittle) {
        val = ICCommon.ConvertShortEndian(val);
    }

    m_nPos = a_2.c(2, m_nPos);
    // Masking keeps the result within 0 to 65535 whatever the converter returned.
    return val & 0xffff;
}

/**
 * 记录数据大小
 */
public void RecordSize() {
    // Size only grows, so overwriting earlier bytes after a Seek keeps later data counted.
    if (m_nPos > m_nSize) {
        m_nSize = m_nPos;
    }
}

/**
 * 重新分配大小，
 * 
 * @param add_size
 *            增加的大小
 * @return 是否重新分配成功
 */
public boolean Resize(int add_size) {
    byte[] new_data = null;
    int new_capacity = 0;

    // Integer division, then doubling: capacity 10 with add_size 128 gives 138 / 4 = 34, times 8 =
    // 272.
    new_capacity = (m_nCapacity + add_size) / 4 * 8;
    new_data = new byte[new_capacity];

    // Only the m_nSize valid bytes are copied into the new array.
    System.arraycopy(m_pCur, 0, new_data, 0, m_nSize);
    m_nCapacity = new_capacity;
    m_pCur = new_data;

    return true;
}

/**
 * 重置指针到起始位置
 */
public void Rewind() {
    m_nPos = 0;
}

/**
 * 移动指针位置
 * 
 * @param type
 *            -参考的起始位置
 * @param offset
 *            -位移的偏移量
 * @return 当前的位置
 */
public int Seek(ICStreamBufferSeek type, int offset) {

    switch (type) {
        // The cursor is reset to 0 here, or to m_nSize for SEEK_END, before a_2.c is called with
        // the offset, so the same offset lands differently for each type.
        case IC_STREAM_BUFFER_SEEK_BEGIN: {
            m_nPos = 0;
            m_nPos = a_2.c(offset, m_nPos);
            break;
        }
        case IC_STREAM_BUFFER_SEEK_CUR: {
            m_nPos = a_2.c(offset, m_nPos);
            break;
        }
        case IC_STREAM_BUFFER_SEEK_END: {
            m_nPos = m_nSize;
            m_nPos = a_2.c(offset, m_nPos);
            break;
        }
    }
    return m_nPos;
}

/**
 * 设置是否是小端模式
 * 
 * @param is_little
 *            是否是小端模式
 */
public void SetLittleEndian(boolean is_little) {
    m_bLittle = is_little;
}

/**
 * 跳过多少个字节
 * 
 * @param size
 *            跳过的字节数
 */
public void Skip(int size) {
    m_nPos = a_2.c(size, m_nPos);
}

/**
 * 写入1个字节数据
 * 
 * @param data
 *            存放的数据
 * @return 写入数据大小
 */
public int WriteByte(byte data) {

    // Growing happens at most once per call and only for createWithSize buffers; a createWithData
    // buffer whose cursor plus one reaches its capacity returns 0 and stores nothing.
    if (m_nPos + 1 >= m_nCapacity) {
        if (m_bCanFree) {
            if (Resize(128) == false) {
                return 0;
            }
        } else {
            return 0;
        }
    }

    m_pCur[m_nPos] = data;

    m_nPos = a_2.c( 1, m_nPos );
    RecordSize();
    return 1;
}

/**
 * 写入多个字节数据
 * 
 * @param data
 *            存放的数据
 * @return 写入数据大小
 */
public int WriteData(byte[] data) {

    int size = data.length;

    // An empty array also enters this branch: a growable buffer still resizes, copies nothing and
    // returns 0, while a fixed buffer returns 0 at once.
    if (size <= 0 || m_nPos + size >= m_nCapacity) {
        if (m_bCanFree) {
            // The growth requested is data.length, unlike the fixed 128 used by the other writers.
            if (!Resize(size)) {
                return 0;
            }
        } else {
            return 0;
        }
    }

    for (int i = 0; i < size; i++) {
        m_pCur[m_nPos + i] = data[i];
    }
    m_nPos = a_2.c(size, m_nPos);
    RecordSize();
    return size;
}

/**
 * 写入4个字节数据
 * 
 * @param data
 *            存放的数据
 * @return 写入数据大小
 */
public int WriteInt(int data) {

    if (m_nPos + 4 >= m_nCapacity) {
        if (m_bCanFree) {
            if (!Resize(128)) {
                return 0;
            }
        } else {
            return 0;
        }
    }
    // The conversion runs before the bytes are split out, so the stored byte order depends on
    // m_bLittle.
    if (false == m_bLittle) {
        // 大端模式
        data = (int)ICCommon.ConvertIntEndian(data);
    }

    m_pCur[m_nPos] = (byte)((data & 0xff000000) >> 24);
    m_pCur[m_nPos + 1] = (byte)((data & 0x00ff0000) >> 16);
    m_pCur[m_nPos + 2] = (byte)((data & 0x0000ff00) >> 8);
    m_pCur[m_nPos + 3] = (byte)(data & 0x000000ff);
    m_nPos = a_2.c(4, m_nPos);
    RecordSize();
    return 4;
}

/**
 * 写入2个字节数据
 * 
 * @param data
 *            存放的数据
 * @return 写入数据大小
 */
public int WriteShort(short data) {

    if (m_nPos + 2 >= m_nCapacity) {
        if (m_bCanFree) {
            if (!Resize(128)) {
                return 0;
            }
        } else {
            return 0;
        }
    }
    // Masking widens the short without sign extension; for example -1 becomes 0xFFFF rather than
    // 0xFFFFFFFF.
    int temp = 0xffff & (int)data;
    if (false == m_bLittle) {
        // 大端模式
        temp = ICCommon.ConvertShortEndian(data);
    }

    m_pCur[m_nPos] = (byte)((temp & 0xff00) >> 8);
    m_pCur[m_nPos + 1] = (byte)(temp & 0x00ff);
    m_nPos =  a_2.c(2, m_nPos);
    RecordSize();
    return 2;
}

public boolean isEOF() {
    // True when the cursor is at or beyond the valid length, which includes an empty buffer.
    return m_nPos >= m_nSize;
}
}
