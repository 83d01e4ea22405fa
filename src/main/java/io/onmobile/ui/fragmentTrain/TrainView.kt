/*
 * Groups the view callbacks for the train screens, one nested MvpView interface per screen.
 * TrainPresenter drives InqTrainView and SeatPresenter drives SeatTrainView. Each presenter calls
 * only the callback matching the response it gets.
 */
package io.onmobile.ui.fragmentTrain

import io.onmobile.base.MvpView
import io.onmobile.data.model.response.ResponseSaldo
import io.onmobile.data.model.response.cekKai.jadwal.ResponseJadwalKai
import io.onmobile.data.model.response.cekKai.pesan.ResponsePesanTrain
import io.onmobile.data.model.response.cekKai.pesan.lanjut.ResponseLanjutBooking
import io.onmobile.data.model.response.cekKai.seat.ResponseSeat
import io.onmobile.data.model.response.cekKai.seat.selected.ResponseSelectedSeat
import io.onmobile.data.model.response.cekKai.station.ResponseStation
import io.onmobile.data.model.response.receipt.ResponseCetak

interface TrainView {
    interface InqTrainView : MvpView {
        /**
         * status is whatever was passed to getStation; "cache" means the call ran without a
         * loading indicator.
         */
        fun onStation(data: ResponseStation, status: String)

        fun onJadwal(data: ResponseJadwalKai)

        /**
         * Receives the same response type that BookTrainView gets in onInqBooking.
         */
        fun onBookingInfo(data: ResponsePesanTrain)
    }

    interface BookTrainView : MvpView {
        fun onInqBooking(data: ResponsePesanTrain)
        fun onSaldo(data: ResponseSaldo)
        fun onLanjutPembayaran(data: ResponseLanjutBooking, status: String?)
        fun onChangeValue(positiion: Int, type: String, data: String?)
        fun onCetak(data: ResponseCetak)
    }

    interface SeatTrainView : MvpView {
        fun onSeat(data: ResponseSeat)

        /**
         * Called with the reply to selectedSeat, while onSeat gets the reply to getSeat.
         */
        fun onSelectedSeat(data: ResponseSelectedSeat)
    }
}
