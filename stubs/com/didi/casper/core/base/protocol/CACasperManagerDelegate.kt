// Stand-in for the card engine's host delegate (com.didi.casper.core.base.protocol.CACasperManagerDelegate).
package com.didi.casper.core.base.protocol

interface CACasperManagerDelegate
