package com.peldenix.oa.core.sf

/** The object store a storage config points at: Alibaba Cloud OSS or Amazon S3. */
enum class OssType { ALI, AWS }
