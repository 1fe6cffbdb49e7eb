/*
 * The user's flower exchange records: the flower records of type 2.
 */
package flowerrecords

import app.flower.ui.FlowerRecordsViewModel

class ExchangeViewModel : FlowerRecordsViewModel(2)
