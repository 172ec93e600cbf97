// Stand-in for the card engine's download sources (com.didi.casper.core.business.model.CADownloadSource),
// sent with a template download as "download_source".
package com.didi.casper.core.business.model

enum class CADownloadSource(val value: Int) {
    PreLoad(1)
}
