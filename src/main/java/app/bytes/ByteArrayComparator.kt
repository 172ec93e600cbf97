package app.bytes

/**
 * 比较器
 */
internal interface ByteArrayComparator {
    /**
     * 对两个entry进行比较
     *
     * @param entrySize  Entry大小
     * @param o1Array    o1 Entry数组
     * @param o1Index    o1 Entry数据起始位置
     * @param o2Array    o2 Entry数组
     * @param o2Index    o2 Entry数据起始位置
     * @return           >0 当o1>o2时；0 当o1等于o2时；<0 当o1<o2 时
     */
    fun compare(
        entrySize: Int,
        o1Array: ByteArray, o1Index: Int,
        o2Array: ByteArray, o2Index: Int
    ): Int
}
