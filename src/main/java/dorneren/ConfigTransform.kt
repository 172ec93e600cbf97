package dorneren

import config.Config
import util.transform.Applier

/**
 * 配置加工器。
 */
internal interface ConfigTransform : Applier<Config>
